package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

class BrowserFragmentHistoryCollector(
    private val fragment: BrowserFragment,
) {
    suspend operator fun invoke() {
        // A newer dark mode value cancels any update still running for the old one.
        fragment.browserViewModel.darkMode.collectLatest(DarkModeChangeAction(fragment))
    }
}
