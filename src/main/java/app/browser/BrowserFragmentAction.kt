/*
 * Three small callbacks bound to a BrowserFragment: one opens the hot search page and requests an
 * interstitial, one builds a FullscreenHelper over the host activity, and one starts the code
 * scanner for a result.
 */
package app.browser

import android.content.Intent
import com.mivovex.android.rocketbrowser.ui.CodeScanActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import webview.FullscreenHelper

class BrowserFragmentAction(
    private val fragment: BrowserFragment,
    private val urlType: Int,
) : () -> Unit, monitor.StateMonitor.Listener {

    /** The monitor hands its current state at each start; only a state it has set opens the page. */
    override fun onStateChanged(state: Any?) {
        if (state != null) invoke()
    }

    override fun invoke() {
        // The page URL is the fragment's hotSearchUrl passed through buildUrlWithAppId with this
        // action's urlType.
        fragment.loadUrl(
            BrowserFragment.buildUrlWithAppId(fragment.hotSearchUrl, urlType),
            true
        )
        fragment.interstitialViewModel.loadInterstitial(true)
    }
}

class BrowserFullscreenHelperFactory(
    private val fragment: BrowserFragment,
) : () -> FullscreenHelper {

    override fun invoke(): FullscreenHelper {
        // requireActivity, like requireContext in the QR action below, throws
        // IllegalStateException when the fragment is not attached.
        return FullscreenHelper(fragment.requireActivity())
    }
}

class HotSearchQrCodeAction(
    private val fragment: BrowserFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.activityResultLauncher.launch(
            Intent(
                fragment.requireContext(),
                CodeScanActivity::class.java
            )
        )
    }
}
