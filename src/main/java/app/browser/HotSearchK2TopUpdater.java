/*
 * A SuspendLambda that receives a list and forwards a trimmed copy to HotSearchK2Fragment.populate
 * for the fragment given at construction. invoke casts the argument to List, create keeps it on a
 * fresh instance together with the fragment, and that instance's invokeSuspend makes the call.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchK2Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HotSearchK2TopUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the list handed to create; it stays null on an instance made only through the
     * constructor.
     */
    public Object items;
    public final HotSearchK2Fragment fragment;

    public HotSearchK2TopUpdater(HotSearchK2Fragment hotSearchK2Fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = hotSearchK2Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HotSearchK2TopUpdater hotSearchK2TopUpdater = new HotSearchK2TopUpdater(this.fragment, continuation);
        hotSearchK2TopUpdater.items = obj;
        return hotSearchK2TopUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((HotSearchK2TopUpdater) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only the first five entries are shown.
        HotSearchK2Fragment.populate(this.fragment, CollectionsKt.take((List) this.items, 5));
        // Unit is returned after populate runs; nothing about the list is reported back to the
        // caller.
        return Unit.INSTANCE;
    }
}
