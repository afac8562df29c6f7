/*
 * A SuspendLambda that receives a UserAgentConfig and, when both the config and the fragment's
 * WebView are present, sets the WebView's user agent string to the config's userAgent. The change
 * is logged with the config's name before the WebView is checked. create stores the config on a
 * new instance, and invoke casts the argument to UserAgentConfig before running it.
 */
package app.browser;

import android.webkit.WebView;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;

import logging.Log2;
import j1.UserAgentConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserAgentUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object agentConfig;
    public final BrowserFragment fragment;

    public UserAgentUpdater(BrowserFragment browserFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserAgentUpdater userAgentUpdater = new UserAgentUpdater(this.fragment, continuation);
        userAgentUpdater.agentConfig = obj;
        return userAgentUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((UserAgentUpdater) create((UserAgentConfig) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserAgentConfig agentConfig = (UserAgentConfig) this.agentConfig;
        // A null config skips both the log and the update, leaving the current user agent in
        // place.
        if (agentConfig != null) {
            Log2.debug("RocketBrowser", "user agent change to " + agentConfig.name);
            // When the WebView is missing, the log line above is still written but nothing is
            // changed.
            WebView webView = this.fragment.webView;
            if (webView != null) {
                String userAgent = agentConfig.userAgent;
                webView.getSettings().setUserAgentString(userAgent);
            }
        }
        return Unit.INSTANCE;
    }
}
