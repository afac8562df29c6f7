/*
 * Collects the current tab's back-forward item list and passes each new list to a
 * BrowserTabsAction.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class BrowserActivityStateCollector2(private val activity: BrowserActivity, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The lambda chooses which property of the current tab is observed through currentTabFlow.
        activity.currentTabFlow { it.backForwardItems }.collectLatest(BrowserTabsAction(activity, null) as suspend (List<*>) -> Unit)
    }
}
