/*
 * Collects one hot-search flow for a HotSearchFragment and hands each emitted list to a lambda
 * class that fills the fragment. HotSearchCollector wraps this so it can be launched as a
 * coroutine block. collectFlows chooses the flow from sourceType, and each emission passes through
 * a private wrapper to its own handler class.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import model.HotSearchItem

/**
 * sourceType is read once when collection starts, so a later change has no effect until this is
 * called again; types other than 1, 2, 5 and 10 use the default flow.
 */
suspend fun HotSearchFragment.collectFlows() {
    when (sourceType) {
        1 -> hotSearchViewModel.hotSearchType1.collectLatest { hotReq ->
            collectHotSearchListRefresh(hotReq)
        }

        2 -> hotSearchViewModel.hotSearchType2.collectLatest { hotWordBean ->
            collectHotSearchListSync(hotWordBean)
        }

        5 -> hotSearchViewModel.hotSearchType5.collectLatest { hotReq ->
            collectHotSearchListUpdate(hotReq)
        }

        10 -> hotSearchViewModel.hotSearchType10.collectLatest { hotReq ->
            collectHotSearchListRefresher(hotReq)
        }

        else -> hotSearchViewModel.hotSearchDefault.collectLatest { hotWordBean ->
            collectHotSearchResults(hotWordBean)
        }

    }
}

/** HotSearchLaunchCollector's form: created from Java with (fragment, null) and launched as a block. */
class HotSearchCollector(private val fragment: HotSearchFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as collectFlows keeps collecting; the scope parameter is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) = fragment.collectFlows()
}

// Each list goes through its own lambda class to HotSearchFragment.populate.
private fun HotSearchFragment.collectHotSearchListRefresh(items: List<HotSearchItem>) { HotSearchListRefresh(this, null).invoke(items, null) }
private fun HotSearchFragment.collectHotSearchListSync(items: List<HotSearchItem>) { HotSearchListSync(this, null).invoke(items, null) }
private fun HotSearchFragment.collectHotSearchListUpdate(items: List<HotSearchItem>) { HotSearchListUpdate(this, null).invoke(items, null) }
private fun HotSearchFragment.collectHotSearchListRefresher(items: List<HotSearchItem>) { HotSearchResultsRefresher(this, null).invoke(items, null) }
private fun HotSearchFragment.collectHotSearchResults(items: List<HotSearchItem>) { HotSearchResultsUpdater(this, null).invoke(items, null) }
