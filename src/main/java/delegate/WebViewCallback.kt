package delegate

/**
 * Set on a RocketWebView by the fragment that shows it; the clients cast it back to that fragment.
 */
interface WebViewCallback {
    fun onWebViewReset()
}
