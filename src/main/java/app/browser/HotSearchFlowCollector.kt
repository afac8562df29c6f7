/*
 * Reloads the fragment's content on each emission of the search results, ignoring the value; a
 * newer emission cancels an unfinished load.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchV2Fragment
import com.mivovex.android.rocketbrowser.ui.search.SearchViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HotSearchFlowCollector(fragment: HotSearchV2Fragment) {
    val searchViewModel = fragment.lazyViewModel.value as SearchViewModel
    searchViewModel.resultFlow.collectLatest {
        loadContent(fragment)
    }
}
