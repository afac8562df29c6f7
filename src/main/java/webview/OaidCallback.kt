package webview

import com.mivovex.android.rocketbrowser.browser.web.RocketWebView

/**
 * The JavaScript bridge a RocketWebView offers its pages as "androidApp". No page of the app calls
 * into it, so it exposes no method.
 */
class OaidCallback(val webView: RocketWebView)
