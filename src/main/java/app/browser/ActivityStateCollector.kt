package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished collectActivityStateItems call whenever a newer state
 * arrives.
 */
internal suspend fun collectActivityState(activity: BrowserActivity) =
    activity.browserViewModel().state
        .collectLatest { collectActivityStateItems(activity) }
