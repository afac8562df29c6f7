package app.search.callbacks

import com.mivovex.android.rocketbrowser.ui.search.SearchFragment

/**
 * Collects the search view model's state flow with [SearchStateAction].
 */
suspend fun SearchStateCollector(fragment: SearchFragment) {
    // Each call builds a new SearchStateAction; calling this twice collects twice.
    val flow = fragment.getSearchViewModel().searchState
    y4.v_2.r(flow, SearchStateAction(fragment, null))
}
