package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

class BrowserStateFlowCollector(
    private val fragment: BrowserFragment,
) {
    suspend operator fun invoke() {
        // A newer font size cancels any update still running for the previous one.
        fragment.browserViewModel.fontSize.collectLatest(FontSizeUpdater(fragment))
    }
}
