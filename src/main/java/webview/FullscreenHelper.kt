/*
 * Holds the state a WebView custom view needs for fullscreen and restores it.
 * RocketChromeClient.onShowCustomView stores the view, the decor's system UI visibility, the
 * orientation and the callback, and exitFullscreen removes the view, puts those values back and
 * tells the page.
 */
package webview

import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

class FullscreenHelper(val activity: FragmentActivity) {
    var customView: View? = null
    var originalOrientation: Int = -1
    var originalSystemUiVisibility: Int = -1
    var customViewCallback: WebChromeClient.CustomViewCallback? = null

    fun exitFullscreen() {
        activity.apply {
            val decor = window.decorView as FrameLayout
            decor.removeView(customView)
            customView = null
            decor.systemUiVisibility = originalSystemUiVisibility
            requestedOrientation = originalOrientation
            // 通知 Web 页面
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        }
    }
}
