package webview

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jallenia.ad.util.MMKVUtil
import com.mivovex.android.rocketbrowser.browser.web.RocketWebView
import com.mivovex.android.rocketbrowser.dialog.ConfirmWithCheckboxDialog
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserViewModel
import handlers.DialogCallback
import unnamed.ActionLambda
import logging.logd

/**
 * The RocketWebView's page client: http(s) pages load in the view, another app's link opens after
 * the open-external-app confirm; on page finish the URL is
 * posted (what = 1) to a handler whose HistoryMessageHandler updates the page state and records
 * the history; a load asked to clear history drops the entries before it once it finishes.
 */
class RocketWebViewClient(val rocketWebView: RocketWebView) : WebViewClient() {

    val handler = Handler(Looper.getMainLooper(), HistoryMessageHandler(this, 0))
    val context get() = rocketWebView.context

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        // Only web pages load in the view; another app's link asks first (ActionLambda kind 5
        // opens it and keeps the checkbox), unless a ticked box already refused such links.
        if (scheme == "http" || scheme == "https") return false
        val fragment = rocketWebView.webViewCallback as? BrowserFragment ?: return true
        if (MMKVUtil.get(BrowserViewModel.KEY_OPEN_APP_CHOICE, false) as Boolean) return true
        val intent = runCatching { Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME) }.getOrNull() ?: return true
        fragment.confirmDialog?.dismiss()
        fragment.confirmDialog = ConfirmWithCheckboxDialog(
            context, ActionLambda(5, ExternalIntentRequest(this, intent), fragment), DialogCallback({ fragment.confirmDialog = null }, 7)
        ).apply {
            binding.title.text = "打开外部应用"
            binding.content.text = "此网页请求打开外部应用，是否打开？"
            checkboxText = "不打开，且不再提示"
            sureText = "确定"
            cancelText = "取消"
            show()
        }
        return true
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
