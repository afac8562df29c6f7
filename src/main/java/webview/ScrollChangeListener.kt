package webview

/**
 * Told of a web view's scroll position changes.
 */
fun interface ScrollChangeListener {
    fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
}
