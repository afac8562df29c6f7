/*
 * A WebView whose constructor wires its page and chrome clients, a download listener and a
 * JavaScript bridge. It then applies the settings held in a WebConfig: user agent, text zoom,
 * JavaScript, cookies, image loading and forced dark mode. The config stays on the view, and its
 * textZoom is applied again on every goBack and reload. So a config replaced through setConfig
 * changes the zoom of later navigations without touching the other settings. A skin listener is
 * added while the view is attached to a window and removed on detach. The delegate, callback and
 * clearHistory fields are plain holders set and read by other code.
 */
package com.mivovex.android.rocketbrowser.browser.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import delegate.BrowserDelegate;
import delegate.WebViewCallback;

import config.WebConfig;

import skin.SkinManager;

import webview.DeleteHistoryClickListener;
import webview.OaidCallback;
import webview.RocketWebViewClient;
import webview.RocketChromeClient;
import webview.ScrollChangeListener;
import webview.WebViewSkinListener;

@SuppressLint("ViewConstructor")
public final class RocketWebView extends NestedScrollWebView2 {
    public static final int DEFAULT_MODE;

    public WebViewCallback webViewCallback;

    public WebConfig config;
    public BrowserDelegate browserDelegate;
    public boolean clearHistory;
    /**
     * Created once and reused, so the same object is added in onAttachedToWindow and removed in
     * onDetachedFromWindow.
     */
    public final WebViewSkinListener skinChangeListener;

    static {
        DEFAULT_MODE = 0;
    }

    public RocketWebView(Context context, WebConfig config) {
        super(context);

        this.config = config;

        RocketWebViewClient defaultWebClient = new RocketWebViewClient(this);
        RocketChromeClient chromeClient = new RocketChromeClient(this);
        CookieManager cookieManager = CookieManager.getInstance();
        this.skinChangeListener = new WebViewSkinListener(this, 0);

        setWebViewClient(defaultWebClient);
        setWebChromeClient(chromeClient);

        setDownloadListener(new DeleteHistoryClickListener());
        // Exposes the OaidCallback object to page scripts as window.androidApp. Scripts can call
        // only its @JavascriptInterface methods.
        addJavascriptInterface(new OaidCallback(this), "androidApp");

        WebSettings settings = getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(false);
        settings.setUseWideViewPort(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        String userAgent = config.userAgent;
        getSettings().setUserAgentString(userAgent);

        WebSettings configSettings = getSettings();
        configSettings.setTextZoom(config.textZoom);
        configSettings.setJavaScriptEnabled(config.javaScriptEnabled);
        // Scripts may open windows on their own exactly when JavaScript itself is enabled.
        configSettings.setJavaScriptCanOpenWindowsAutomatically(config.javaScriptEnabled);
        // This call comes after the MIXED_CONTENT_ALWAYS_ALLOW set above, and the last call wins,
        // so pages end up in compatibility mode.
        configSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // setAcceptCookie acts on the process-wide CookieManager, so it affects every WebView. The
        // third-party setting applies to this view only.
        boolean cookiesEnabled = config.acceptCookies;
        cookieManager.setAcceptCookie(cookiesEnabled);
        cookieManager.setAcceptThirdPartyCookies(this, cookiesEnabled);

        // Image policy and dark mode are applied last, through the same public methods callers use
        // to change them later.
        applyImageLoadPolicy(config.imageMode);
        applyForceDarkMode(config.darkMode);
    }

    public final BrowserDelegate getBrowserDelegate() {
        return browserDelegate;
    }

    public final boolean getClearHistory() {
        return clearHistory;
    }

    public final WebConfig getConfig() {
        return config;
    }

    public final WebViewCallback getWebViewCallback() {
        return webViewCallback;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public final void setConfig(WebConfig config) {
        this.config = config;
    }

    // 0 = off, 1 = on, anything else follows the system night mode
    public final void applyForceDarkMode(int mode) {
        // Limits forced dark to the page's own dark theme rather than algorithmic darkening. Each
        // feature is checked separately because a WebView may support one and not the other.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
            WebSettingsCompat.setForceDarkStrategy(getSettings(), WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY);
        }
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            if (mode == 1) {
                WebSettingsCompat.setForceDark(getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            } else if (mode == 0) {
                WebSettingsCompat.setForceDark(getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
            } else {
                // For a mode such as 2, the view's current configuration decides. Night bits equal
                // to UI_MODE_NIGHT_YES turn forced dark on; day or undefined turns it off.
                if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    WebSettingsCompat.setForceDark(getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                } else {
                    WebSettingsCompat.setForceDark(getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
                }
            }
        }
        // androidx.webkit 1.4.0 (the newest one served) predates ALGORITHMIC_DARKENING: the platform's own call.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            // The same rule in one expression: mode 1 allows darkening, mode 0 forbids it, and any
            // other mode allows it only at night. For example, mode 2 in day mode gives false.
            getSettings().setAlgorithmicDarkeningAllowed(mode == 1 || (mode != 0 && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES));
        }
    }

    // 0 = load images, 1 = block network images, 2 = no images at all
    public final void applyImageLoadPolicy(int policy) {
        // A policy outside 0 to 2 changes nothing and leaves the previous settings in place.
        // Policy 1 blocks network fetches but keeps automatic loading, so images that do not come
        // from the network can still show.
        if (policy == 1) {
            getSettings().setLoadsImagesAutomatically(true);
            getSettings().setBlockNetworkImage(true);
        } else if (policy == 2) {
            getSettings().setLoadsImagesAutomatically(false);
            getSettings().setBlockNetworkImage(true);
        } else if (policy == 0) {
            getSettings().setLoadsImagesAutomatically(true);
            getSettings().setBlockNetworkImage(false);
        }
    }

    public final void setBrowserDelegate(BrowserDelegate delegate) {
        browserDelegate = delegate;
    }

    public final void setClearHistory(boolean value) {
        clearHistory = value;
    }

    @Override
    public final void goBack() {
        // Resets the text zoom to the config value before going back, so the page returned to uses
        // that zoom. config must be non-null here.
        getSettings().setTextZoom(config.textZoom);
        super.goBack();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Looks up the SkinManager through the view's context. This pairs with the removal in
        // onDetachedFromWindow.
        SkinManager.getInstance(getContext()).addSkinChangeListener(skinChangeListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance(getContext()).removeSkinChangeListener(skinChangeListener);
    }

    @Override
    public final void reload() {
        // Any cache mode or text zoom changed since the last load is reset to LOAD_DEFAULT and the
        // config value before reloading.
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setTextZoom(config.textZoom);
        super.reload();
    }

    public final void setSelectingText(boolean value) {
    }

    public final void setWebViewCallback(WebViewCallback callback) {
        webViewCallback = callback;
    }

    public final void setScrollChangeListener(ScrollChangeListener listener) {
    }
}
