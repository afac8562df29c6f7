package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.flow.collectLatest

class BrowserActivityStateCollector2(private val activity: BrowserActivity) {
    /**
     * A newer state cancels any BrowserTabsAction still running for the previous one.
     */
    suspend fun collect() {
        activity.stateViewModel().stateFlow.collectLatest(BrowserTabsAction(activity))
    }
}
