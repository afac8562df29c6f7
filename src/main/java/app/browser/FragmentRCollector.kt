package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FragmentRCollector(fragment: BrowserFragment) {
    // A newer tab cancels any unfinished sync for the previous one.
    fragment.getBrowserViewModel().tabFlow.collectLatest { tab ->
        syncDownloadStatus(fragment, tab)
    }
}
