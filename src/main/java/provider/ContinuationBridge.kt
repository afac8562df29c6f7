package provider

import com.jallenia.ad.SQAdBridge
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment

/**
 * Lazy initializers of the browser fragment. Kind 3 gives the ad bridge of the hosting BrowserActivity (one per
 * activity); every other kind has no value recorded.
 */
class ContinuationBridge(
    private val fragment: BrowserFragment,
    private val kind: Int
) : () -> SQAdBridge {

    override fun invoke(): SQAdBridge = when (kind) {
        3 -> (fragment.requireActivity() as BrowserActivity).adBridge
        else -> throw IllegalStateException("No value recorded for kind $kind")
    }
}
