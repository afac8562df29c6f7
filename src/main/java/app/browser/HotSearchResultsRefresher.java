/*
 * A SuspendLambda that passes the list it receives, whole and untrimmed, to
 * HotSearchFragment.populate for its fragment. create keeps the list on a new instance, and invoke
 * casts the argument to List before running it.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HotSearchResultsRefresher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create and cast to List in invokeSuspend, so a non-list argument fails at that cast.
     */
    public Object items;
    public final HotSearchFragment fragment;

    public HotSearchResultsRefresher(HotSearchFragment hotSearchFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = hotSearchFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HotSearchResultsRefresher hotSearchResultsRefresher = new HotSearchResultsRefresher(this.fragment, continuation);
        hotSearchResultsRefresher.items = obj;
        return hotSearchResultsRefresher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((HotSearchResultsRefresher) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unlike the K2 variants, no limit is applied here: a list of twenty items reaches
        // populate with all twenty.
        HotSearchFragment.populate(this.fragment, (List) this.items);
        return Unit.INSTANCE;
    }
}
