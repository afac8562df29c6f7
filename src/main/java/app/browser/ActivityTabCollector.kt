package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished collectActivityTabItems call whenever a newer tab list
 * arrives.
 */
internal suspend fun collectActivityTabs(activity: BrowserActivity) =
    activity.tabViewModel().tabs
        .collectLatest { collectActivityTabItems(activity) }
