package webview

import com.mivovex.android.rocketbrowser.browser.web.RocketWebView
import com.qmuiteam.qmui.skin.QMUISkinManager

/**
 * Registered by a RocketWebView while attached: when the app's skin changes (day/night), the page's
 * dark mode is applied again, so "follow system" follows it.
 */
class WebViewSkinListener(val webView: RocketWebView, val kind: Int) : QMUISkinManager.OnSkinChangeListener {
    override fun onSkinChange(skinManager: QMUISkinManager?, oldSkin: Int, newSkin: Int) {
        webView.config?.let { webView.applyForceDarkMode(it.darkMode) }
    }
}
