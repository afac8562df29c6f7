package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished collectActivityFlowItems call whenever a newer value
 * arrives.
 */
internal suspend fun collectActivityFlow(activity: BrowserActivity) =
    activity.flowHolder.value .flow
        .collectLatest { collectActivityFlowItems(activity) }
