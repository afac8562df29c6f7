package app.search.callbacks

import kotlinx.coroutines.flow.collectLatest
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserTabViewModel
import com.mivovex.android.rocketbrowser.ui.search.SearchFragment

/**
 * Collects the browser tab view model's event flow with [BrowserTabAction].
 */
suspend fun BrowserTabCollector(fragment: SearchFragment) {
    // Throws ClassCastException if suggestionViewModel holds anything other than a
    // BrowserTabViewModel.
    val flow = (fragment.suggestionViewModel.value as BrowserTabViewModel).tabEvents
    flow.collectLatest(BrowserTabAction(fragment, null))
}
