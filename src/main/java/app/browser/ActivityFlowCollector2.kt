/*
 * Launched as a coroutine block, it collects the activity's tab count and passes each Int to an
 * ActivityBadgeUpdate; invoke suspends until the flow completes or the calling scope is cancelled.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * collectLatest cancels an unfinished ActivityBadgeUpdate whenever a newer tab count
 * arrives.
 */
class ActivityFlowCollector2(private val activity: BrowserActivity, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
    activity.tabViewModel.tabCount
        .collectLatest(ActivityBadgeUpdate(activity, null) as suspend (Int) -> Unit)
}
