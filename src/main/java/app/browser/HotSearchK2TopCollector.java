/*
 * A SuspendLambda that receives a list of items and hands at most its first five to
 * HotSearchK2Fragment.populate for the fragment it was built with. create stores the list in a new
 * instance, invoke casts its arguments and runs that instance, and invokeSuspend does the trimming
 * and the call.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchK2Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HotSearchK2TopCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create and cast to List when used, so a non-list argument fails with a
     * ClassCastException.
     */
    public Object items;
    public final HotSearchK2Fragment fragment;

    public HotSearchK2TopCollector(HotSearchK2Fragment hotSearchK2Fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = hotSearchK2Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HotSearchK2TopCollector hotSearchK2TopCollector = new HotSearchK2TopCollector(this.fragment, continuation);
        hotSearchK2TopCollector.items = obj;
        return hotSearchK2TopCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((HotSearchK2TopCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // take returns all entries when there are fewer than five; for example, three items pass
        // through unchanged and an empty list stays empty.
        HotSearchK2Fragment.populate(this.fragment, CollectionsKt.take((List) this.items, 5));
        return Unit.INSTANCE;
    }
}
