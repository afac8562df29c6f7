/*
 * Forwards WebView page events to the BrowserFragment held in rocketWebView.webViewCallback. When
 * that callback is null, each override does at most its super call and logging. Titles, progress
 * and favicons update the fragment's fields, its binding and its browserViewModel. Fullscreen
 * video uses the fragment's FullscreenHelper: onShowCustomView saves state into it and
 * onHideCustomView restores it through exitFullscreen. Permission requests and file-chooser calls
 * are only logged.
 */
package webview

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import browserdata.FaviconUpdateCoroutine
import com.mivovex.android.rocketbrowser.browser.web.RocketWebView
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.launch
import logging.logd

class RocketChromeClient(
    val rocketWebView: RocketWebView
) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        // Titles beginning with "data:text" are not shown in the search bar.
        if (!title.startsWith("data:text")) {
            val callback = rocketWebView.webViewCallback
            if (callback != null) {
                val fragment = callback as BrowserFragment
                logd("RocketBrowser", "onTitleUpdate $title")
                fragment.currentTitle = title
                fragment.binding.textSearch.text = title
            }
        }
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val callback = rocketWebView.webViewCallback
        if (callback != null) {
            val fragment = callback as BrowserFragment
            // For example, 100 hides the bar and resets it to 0 without animation, while 45 shows
            // it and animates to 45.
            if (newProgress >= 100) {
                fragment.binding.progressBar.visibility = View.INVISIBLE
                fragment.binding.progressBar.setProgress(0, false)
            } else {
                fragment.binding.progressBar.visibility = View.VISIBLE
                fragment.binding.progressBar.setProgress(newProgress, true)
            }
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        super.onPermissionRequest(request)
        if (rocketWebView.webViewCallback != null) {
            logd("RocketBrowser", "onPermissionRequest")
        }
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        logd(
            "RocketWebViewClient",
            "onReceivedIcon url ${view.url} , icon $icon"
        )
        // A null icon returns after logging, leaving the fragment's currentFavicon as it was.
        if (icon == null) return
        val callback = rocketWebView.webViewCallback
        if (callback != null) {
            val url = view.url
            val fragment = callback as BrowserFragment
            logd("RocketBrowser", "onReceiveFavicon")
            fragment.currentFavicon = icon
            // With no URL, the icon is kept on the fragment but not stored through
            // FaviconUpdateCoroutine.
            if (url != null) {
                val model = fragment.browserViewModel
                model.viewModelScope.launch(block = FaviconUpdateCoroutine(model, url, icon))
            }
        }
    }

    /**
     * A single transparent 1×1 pixel, made once per client and returned for every video poster
     * request.
     */
    private val defaultVideoPoster: Bitmap =
        Bitmap.createBitmap(/* width = */ 1, /* height = */ 1, Bitmap.Config.ARGB_8888).apply {
            setPixel(0, 0, Color.argb(/* 透明色 */ 0, 255, 255, 255))
        }


    override fun getDefaultVideoPoster(): Bitmap? = defaultVideoPoster

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        val webViewCallback = rocketWebView.webViewCallback ?: return
        val fragment = webViewCallback as BrowserFragment
        logd("RocketBrowser", "onShowCustomView")
        val helper = fragment.fullscreenHelper
        // If a custom view is already showing, a new request ends the current fullscreen and
        // immediately reports the new view as hidden, so two custom views are never stacked.
        if (helper.customView != null) {
            helper.exitFullscreen()
            callback.onCustomViewHidden()
        } else {
            helper.customView = view
            val activity = helper.activity
            val decor = activity.window.decorView as FrameLayout
            // The values are saved before the decor flags change, so that exitFullscreen can
            // restore them.
            helper.originalSystemUiVisibility = decor.systemUiVisibility
            helper.originalOrientation = activity.requestedOrientation
            helper.customViewCallback = callback
            // The view covers the whole decor.
            decor.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            // 隐藏状态栏与导航栏的沉浸式全屏
            decor.systemUiVisibility = 3846
        }
    }

    /**
     * Restoring is left entirely to FullscreenHelper.exitFullscreen, which also notifies the page
     * through the saved callback.
     */
    override fun onHideCustomView() {
        super.onHideCustomView()
        val callback = rocketWebView.webViewCallback
        if (callback != null) {
            val fragment = callback as BrowserFragment
            logd("RocketBrowser", "onHideCustomView")
            fragment.fullscreenHelper.exitFullscreen()
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        if (rocketWebView.webViewCallback != null) {
            logd("RocketBrowser", "onShowFileChooser")
        }
        return true
    }

}
