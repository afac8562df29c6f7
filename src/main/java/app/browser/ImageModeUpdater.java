/*
 * A SuspendLambda that receives an integer image mode, logs it and passes it to
 * applyImageLoadPolicy on the fragment's RocketWebView. invoke unboxes the number, create stores
 * it on a new instance with the fragment, and invokeSuspend applies it. When the fragment has no
 * web view, the mode is logged but not applied.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.browser.web.RocketWebView;
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;

import logging.Log2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ImageModeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Copied from the Number argument in create; the raw integer goes to applyImageLoadPolicy with
     * no range check here.
     */
    public int imageMode;
    public final BrowserFragment fragment;

    public ImageModeUpdater(BrowserFragment browserFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImageModeUpdater imageModeUpdater = new ImageModeUpdater(this.fragment, continuation);
        imageModeUpdater.imageMode = ((Number) obj).intValue();
        return imageModeUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ImageModeUpdater) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int imageMode = this.imageMode;
        Log2.debug("RocketBrowser", "image mode change to " + imageMode);
        // The web view is looked up when the lambda runs rather than when it is built, so it
        // reflects the fragment's current view.
        RocketWebView rocketWebView = this.fragment.webView;
        if (rocketWebView != null) {
            rocketWebView.applyImageLoadPolicy(imageMode);
        }
        return Unit.INSTANCE;
    }
}
