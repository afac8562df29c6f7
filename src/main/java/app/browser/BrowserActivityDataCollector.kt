package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.flow.collectLatest

class BrowserActivityDataCollector(private val activity: BrowserActivity) {
    /**
     * collectLatest cancels a still-running DeleteAllClickListener when a newer value arrives.
     */
    suspend fun collect() {
        activity.dataViewModel().dataFlow.collectLatest(DeleteAllClickListener(activity))
    }
}
