/*
 * Collects the activity's tab-count flow from inside a coroutine and hands each count to a
 * TabCountLabelUpdate.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class BrowserActivityDataCollector(private val activity: BrowserActivity, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * collectLatest cancels a still-running TabCountLabelUpdate when a newer value arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used, and collection suspends the calling coroutine until the
        // flow completes.
        activity.tabViewModel.tabCount.collectLatest(TabCountLabelUpdate(activity, null) as suspend (Int) -> Unit)
    }
}
