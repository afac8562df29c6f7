/*
 * Collects the selected tab's canGoForward through the activity's currentTabFlow and hands each
 * value to BrowserSecondButtonEnableAction; collectLatest cancels unfinished handling of an older
 * value once a newer one arrives.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class ActivityFlowFCollector(private val activity: BrowserActivity, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    // The forward button follows the selected tab's canGoForward.
    override suspend fun invoke(scope: CoroutineScope) =
    activity.currentTabFlow { it.canGoForward }.collectLatest(
        BrowserSecondButtonEnableAction(activity, null) as suspend (Boolean) -> Unit
    )
}
