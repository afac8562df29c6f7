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

/** The launcher's form: created from Java with (fragment, null) and launched as a block. */
class ShortCutEntryCollector(private val fragment: BrowserFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = collectShortCutEntries(fragment)
}
