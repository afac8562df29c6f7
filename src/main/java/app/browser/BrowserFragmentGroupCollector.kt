package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

class BrowserFragmentGroupCollector(
    private val fragment: BrowserFragment,
) {
    suspend operator fun invoke() {
        // A newer image mode cancels any update still running for the previous value.
        fragment.browserViewModel.imageMode.collectLatest(ImageModeUpdater(fragment))
    }
}
