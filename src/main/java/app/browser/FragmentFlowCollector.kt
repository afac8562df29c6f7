package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FragmentFlowCollector(fragment: BrowserFragment) {
    // collectLatest cancels an unfinished populateTabs when a newer list arrives.
    fragment.getBrowserViewModel().itemsFlow.collectLatest { list ->
        populateTabs(fragment, list)
    }
}
