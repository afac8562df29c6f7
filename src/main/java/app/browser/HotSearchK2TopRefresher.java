/*
 * A SuspendLambda that takes a list, keeps at most its first five entries and passes them to
 * HotSearchK2Fragment.populate for its fragment. create puts the list on a new instance, and
 * invoke casts the argument to List and runs that instance, returning Unit.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchK2Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HotSearchK2TopRefresher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Filled by create only; invokeSuspend casts it to List, so it must hold a list by then.
     */
    public Object items;
    public final HotSearchK2Fragment fragment;

    public HotSearchK2TopRefresher(HotSearchK2Fragment hotSearchK2Fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = hotSearchK2Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HotSearchK2TopRefresher hotSearchK2TopRefresher = new HotSearchK2TopRefresher(this.fragment, continuation);
        hotSearchK2TopRefresher.items = obj;
        return hotSearchK2TopRefresher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((HotSearchK2TopRefresher) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // For a list of eight items only the first five reach populate, while a list of two
        // reaches it whole.
        HotSearchK2Fragment.populate(this.fragment, CollectionsKt.take((List) this.items, 5));
        return Unit.INSTANCE;
    }
}
