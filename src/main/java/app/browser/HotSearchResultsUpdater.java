/*
 * A SuspendLambda that takes a list and hands it unchanged to HotSearchFragment.populate for the
 * fragment given at construction. invoke casts the argument, create stores it on a new instance,
 * and that instance's invokeSuspend makes the single call.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HotSearchResultsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the list from create; it remains null on an instance made only through the
     * constructor.
     */
    public Object items;
    public final HotSearchFragment fragment;

    public HotSearchResultsUpdater(HotSearchFragment hotSearchFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = hotSearchFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HotSearchResultsUpdater hotSearchResultsUpdater = new HotSearchResultsUpdater(this.fragment, continuation);
        hotSearchResultsUpdater.items = obj;
        return hotSearchResultsUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((HotSearchResultsUpdater) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The whole list is passed with no trimming, so an empty list reaches populate as empty.
        HotSearchFragment.populate(this.fragment, (List) this.items);
        return Unit.INSTANCE;
    }
}
