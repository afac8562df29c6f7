package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.TabPreviewFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished collectTabPreviewItems call whenever a newer tab list
 * arrives.
 */
internal suspend fun collectTabPreviewFlow(fragment: TabPreviewFragment) =
    fragment.tabViewModel.value.tabListFlow
        .collectLatest { collectTabPreviewItems(fragment) }
