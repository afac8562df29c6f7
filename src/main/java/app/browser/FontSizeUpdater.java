/*
 * A SuspendLambda that receives an integer font size and applies it as the text zoom of the
 * fragment's WebView, logging the change first. invoke unboxes the number, create stores it in a
 * new instance along with the fragment, and invokeSuspend applies it. When the fragment has no
 * WebView yet, the size is only logged.
 */
package app.browser;

import android.webkit.WebView;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;

import logging.Log2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FontSizeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create from the Number argument; for example, 120 leads to setTextZoom(120),
     * which is a 120 percent zoom.
     */
    public int fontSize;
    public final BrowserFragment fragment;

    public FontSizeUpdater(BrowserFragment browserFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FontSizeUpdater fontSizeUpdater = new FontSizeUpdater(this.fragment, continuation);
        fontSizeUpdater.fontSize = ((Number) obj).intValue();
        return fontSizeUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((FontSizeUpdater) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int fontSize = this.fontSize;
        Log2.debug("RocketBrowser", "font size change to " + fontSize);
        // The WebView is read from the fragment on each run rather than captured, so a WebView
        // created after this lambda is still reached.
        WebView webView = this.fragment.webView;
        if (webView != null) {
            webView.getSettings().setTextZoom(fontSize);
        }
        return Unit.INSTANCE;
    }
}
