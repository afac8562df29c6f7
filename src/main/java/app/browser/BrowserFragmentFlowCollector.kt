package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

class BrowserFragmentFlowCollector(
    private val fragment: BrowserFragment,
) {
    suspend operator fun invoke() {
        // A newer user agent cancels any update still running for the previous one.
        fragment.browserViewModel.userAgent.collectLatest(UserAgentUpdater(fragment))
    }
}
