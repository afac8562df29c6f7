package app.search.callbacks

import kotlinx.coroutines.flow.collectLatest
import com.mivovex.android.rocketbrowser.ui.search.SearchFragment

/**
 * Collects the search view model's event flow with [SearchEventAction].
 */
suspend fun SearchEventCollector(fragment: SearchFragment) {
    // Each call builds a new SearchEventAction; calling this twice collects twice.
    val flow = fragment.getSearchViewModel().eventFlow
    flow.collectLatest(SearchEventAction(fragment, null))
}
