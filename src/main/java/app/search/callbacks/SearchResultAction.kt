/*
 * Receives each recommendation list and submits it to the fragment's recommendation section.
 */
package app.search.callbacks

import com.mivovex.android.rocketbrowser.ui.search.SearchFragment
import kotlin.coroutines.Continuation
import model.HotSearchItem

/** Hands the recommendations (hot-search words) to the recommendation section. */
class SearchResultAction(private val fragment: SearchFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (List<HotSearchItem>) -> Unit {
    override suspend fun invoke(items: List<HotSearchItem>) {
        // When the section adapter is null, the list is dropped, not kept for later.
        fragment.searchRecommendSectionAdapter?.submitList(items)
    }
}
