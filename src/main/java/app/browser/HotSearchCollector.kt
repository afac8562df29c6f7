package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun HotSearchFragment.collectFlows() {
    // sourceType selects exactly one flow, and any unknown type uses the default flow.
    // collectLatest suspends for as long as that flow emits, and a newer item cancels an
    // unfinished handler.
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
