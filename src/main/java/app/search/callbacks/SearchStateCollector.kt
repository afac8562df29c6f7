package app.search.callbacks

import kotlinx.coroutines.flow.collectLatest
import com.mivovex.android.rocketbrowser.ui.search.SearchFragment

/**
 * Collects the search view model's state flow with [SearchStateAction].
 */
suspend fun SearchStateCollector(fragment: SearchFragment) {
    // Each call builds a new SearchStateAction; calling this twice collects twice.
    val flow = fragment.getSearchViewModel().searchState
    flow.collectLatest(SearchStateAction(fragment, null))
}
