package app.search.callbacks

import com.mivovex.android.rocketbrowser.ui.search.SearchFragment

/**
 * Collects the search view model's event flow with [SearchEventAction].
 */
suspend fun SearchEventCollector(fragment: SearchFragment) {
    // Each call builds a new SearchEventAction; calling this twice collects twice.
    val flow = fragment.getSearchViewModel().eventFlow
    y4.v_2.r(flow, SearchEventAction(fragment, null))
}
