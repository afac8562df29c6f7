/*
 * Pushes each list passed to invoke into the fragment's baiduMarqueeAdapter and, when that adapter
 * holds a view, calls a() on it. Each invoke builds a fresh copy through create, stores the list
 * in items, and then runs invokeSuspend on that copy with Unit. No state carries over between
 * calls; the fragment reference is the only thing the copies share.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;
import com.stx.xmarqueeview.XMarqueeView;

import java.util.List;

public final class BaiduMarqueeUpdateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object items;
    public final BrowserFragment fragment;

    public BaiduMarqueeUpdateAction(BrowserFragment browserFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = browserFragment;
    }

    /**
     * Returns a new instance for the same fragment, with the value kept untyped in items; the List
     * cast happens in invoke and again in invokeSuspend.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BaiduMarqueeUpdateAction baiduMarqueeUpdateAction = new BaiduMarqueeUpdateAction(this.fragment, continuation);
        baiduMarqueeUpdateAction.items = value;
        return baiduMarqueeUpdateAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        BaiduMarqueeUpdateAction baiduMarqueeUpdateAction = (BaiduMarqueeUpdateAction) create((List) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        baiduMarqueeUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        com.stx.xmarqueeview.XMarqueeViewAdapter marqueeAdapter = this.fragment.baiduMarqueeAdapter;
        // A null adapter ends the method with an exception, so the adapter must be set on the
        // fragment before the first list arrives.
        if (marqueeAdapter != null) {
            // The adapter keeps this reference to the received list, not a copy of it.
            marqueeAdapter.list = list;
            // b is cast to XMarqueeView, so any other view fails here with ClassCastException.
            XMarqueeView marqueeView = marqueeAdapter.view;
            if (marqueeView != null) {
                ((XMarqueeView) marqueeView).a();
            }
            return kotlin.Unit.INSTANCE;
        } else {
            y4.h0_2.y0("baiduMarqueeAdapter");
            throw null;
        }
    }
}
