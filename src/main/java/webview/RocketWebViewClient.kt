package webview

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mivovex.android.rocketbrowser.browser.web.RocketWebView
import logging.logd

/**
 * The RocketWebView's page client: http(s) pages load in the view; on page finish the URL is
 * posted (what = 1) to a handler whose HistoryMessageHandler updates the page state and records
 * the history; a load asked to clear history drops the entries before it once it finishes.
 */
class RocketWebViewClient(val rocketWebView: RocketWebView) : WebViewClient() {

    val handler = Handler(Looper.getMainLooper(), HistoryMessageHandler(this, 0))
    val context get() = rocketWebView.context

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        // Only web pages load in the view; other schemes are not loaded.
        return scheme != "http" && scheme != "https"
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        logd("RocketWebViewClient", "onPageStarted url $url")
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (rocketWebView.clearHistory) {
            rocketWebView.clearHistory = false
            view.clearHistory()
        }
        if (url != null) {
            handler.sendMessage(Message.obtain(handler, 1, url))
        }
    }
}
