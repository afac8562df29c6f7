/*
 * Feeds each list passed to invoke into the fragment's toutiaoMarqueeAdapter and, when that
 * adapter has a view, calls a() on it. invoke casts the value to List, create stores it in items
 * on a new instance for the same fragment, and invokeSuspend on that copy does the update and
 * returns Unit.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;
import com.stx.xmarqueeview.XMarqueeView;

import java.util.List;

public final class ToutiaoMarqueeUpdateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Raw holder for the list; invokeSuspend casts it back to List.
     */
    public Object items;
    public final BrowserFragment fragment;

    public ToutiaoMarqueeUpdateAction(BrowserFragment browserFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ToutiaoMarqueeUpdateAction toutiaoMarqueeUpdateAction = new ToutiaoMarqueeUpdateAction(this.fragment, continuation);
        // Each call gets its own instance, so the items from one call are never seen by another.
        toutiaoMarqueeUpdateAction.items = value;
        return toutiaoMarqueeUpdateAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ToutiaoMarqueeUpdateAction toutiaoMarqueeUpdateAction = (ToutiaoMarqueeUpdateAction) create((List) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        toutiaoMarqueeUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        com.stx.xmarqueeview.XMarqueeViewAdapter marqueeAdapter = this.fragment.toutiaoMarqueeAdapter;
        // The adapter field must be set before the first call. If it is null the method ends in an
        // exception and no list is stored.
        if (marqueeAdapter != null) {
            // The list is assigned before the view check, so the adapter holds the new list even
            // when it has no view yet.
            marqueeAdapter.list = list;
            // b is cast to XMarqueeView, so any other view fails with ClassCastException.
            XMarqueeView marqueeView = marqueeAdapter.view;
            // Without a view, only the stored list changes.
            if (marqueeView != null) {
                ((XMarqueeView) marqueeView).a();
            }
            return kotlin.Unit.INSTANCE;
        } else {
            y4.h0_2.y0("toutiaoMarqueeAdapter");
            throw null;
        }
    }
}
