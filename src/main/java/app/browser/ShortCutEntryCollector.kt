package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished collectShortCutEntryList call whenever a newer value
 * arrives.
 */
private suspend fun collectShortCutEntries(fragment: BrowserFragment) =
    fragment.hotSearchViewModel.value.shortCutEntries
        .collectLatest { collectShortCutEntryList(fragment) }
