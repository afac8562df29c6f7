/*
 * Loads one shortcut entry through the hot search view model and reports a failed load to the user
 * and the log.
 */
package app.browser

import b9.m0_2
import com.mivovex.android.repository.network.Result
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import entity.ShortCutEntryItem
import kotlinx.coroutines.withContext
import logging.Log2
import app.util.AppUiUtils

internal suspend fun loadShortCut(fragment: BrowserFragment, item: ShortCutEntryItem) {
    val viewModel = fragment.hotSearchViewModel.value
    // loadShortCutEntry runs inside the m0_2.b context.
    val result = withContext(m0_2.b) { viewModel.loadShortCutEntry(item) }
    // A successful result is ignored here; only Result.Error leads to a warning tip and a debug
    // log under tag RocketBrowser.
    if (result is Result.Error) {
        AppUiUtils.showWarningTip(fragment, result.error.errorMessage)
        Log2.debug("RocketBrowser", "error , ${(result).error.errorMessage}")
    }
}
