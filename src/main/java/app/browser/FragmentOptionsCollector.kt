package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FragmentOptionsCollector(fragment: BrowserFragment) {
    // A newer flag cancels any unfinished setup, so the latest value wins.
    fragment.getBrowserViewModel().optionsFlow.collectLatest { enable ->
        setupCompactMode(fragment, enable)
    }
}
