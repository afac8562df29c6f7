/*
 * Passes each integer mode received by invoke to the fragment's web view. invoke unboxes it from a
 * Number, create stores it on a new instance for the same fragment, and invokeSuspend on that copy
 * logs the value under the RocketBrowser tag. If a web view exists, it then calls
 * applyForceDarkMode with that value.
 */
package app.browser;

import logging.Log2;

import com.mivovex.android.rocketbrowser.browser.web.RocketWebView;
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;

public final class DarkModeChangeAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int darkMode;
    public final BrowserFragment fragment;

    public DarkModeChangeAction(BrowserFragment browserFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        DarkModeChangeAction darkModeChangeAction = new DarkModeChangeAction(this.fragment, continuation);
        // Any Number is accepted and truncated by intValue(), so 2.7 becomes 2.
        darkModeChangeAction.darkMode = ((Number) value).intValue();
        return darkModeChangeAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int mode = ((Number) value).intValue();
        DarkModeChangeAction darkModeChangeAction = (DarkModeChangeAction) create(Integer.valueOf(mode), (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        darkModeChangeAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int mode = this.darkMode;
        // The log line is written even when no web view is present.
        Log2.debug("RocketBrowser", "dark mode change to " + mode);
        RocketWebView rocketWebView = this.fragment.webView;
        // A null webView is skipped quietly instead of ending in an exception, unlike the binding
        // lookups in the other actions. A mode sent before the view exists is logged but not
        // applied, and nothing here applies it later.
        if (rocketWebView != null && rocketWebView != null) {
            rocketWebView.applyForceDarkMode(mode);
        }
        return kotlin.Unit.INSTANCE;
    }
}
