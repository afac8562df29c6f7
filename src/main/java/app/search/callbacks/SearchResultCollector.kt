package app.search.callbacks

import kotlinx.coroutines.flow.collectLatest
import com.mivovex.android.rocketbrowser.ui.search.SearchFragment

/**
 * Collects the search view model's result flow with [SearchResultAction].
 */
suspend fun SearchResultCollector(fragment: SearchFragment) {
    // Each call builds a new SearchResultAction; calling this twice collects twice.
    val flow = fragment.getSearchViewModel().resultState
    flow.collectLatest(SearchResultAction(fragment, null))
}
