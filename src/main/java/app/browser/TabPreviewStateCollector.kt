package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.TabPreviewFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished collectTabPreviewStateItems call whenever a newer state
 * arrives.
 */
internal suspend fun collectTabPreviewState(fragment: TabPreviewFragment) =
    TabPreviewFragment.getHolder(fragment).stateFlow
        .collectLatest { collectTabPreviewStateItems(fragment) }
