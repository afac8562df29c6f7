package app.search.callbacks

import com.mivovex.android.rocketbrowser.ui.search.SearchFragment

/**
 * Collects the search view model's result flow with [SearchResultAction].
 */
suspend fun SearchResultCollector(fragment: SearchFragment) {
    // Each call builds a new SearchResultAction; calling this twice collects twice.
    val flow = fragment.getSearchViewModel().resultState
    y4.v_2.r(flow, SearchResultAction(fragment, null))
}
