/*
 * A SuspendLambda that receives a WebConfig and passes it to setConfig on the fragment's
 * RocketWebView, logging the new config first. create keeps the config on a new instance, and
 * invoke casts the argument before running it. When the fragment has no web view, nothing is
 * logged or applied.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.browser.web.RocketWebView;
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;

import logging.Log2;
import config.WebConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WebConfigUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object config;
    public final BrowserFragment fragment;

    public WebConfigUpdater(BrowserFragment browserFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WebConfigUpdater webConfigUpdater = new WebConfigUpdater(this.fragment, continuation);
        webConfigUpdater.config = obj;
        return webConfigUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((WebConfigUpdater) create((WebConfig) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WebConfig config = (WebConfig) this.config;
        // The web view check comes before the log, so nothing is logged without a web view. A null
        // config is not filtered out and reaches setConfig as it is.
        if (this.fragment.webView != null) {
            Log2.debug("BrowserFragment", "webConfig update " + config);
            RocketWebView webView = this.fragment.webView;
            webView.setConfig(config);
        }
        return Unit.INSTANCE;
    }
}
