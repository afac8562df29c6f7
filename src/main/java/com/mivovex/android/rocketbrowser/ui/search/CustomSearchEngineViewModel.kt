package com.mivovex.android.rocketbrowser.ui.search

import androidx.lifecycle.ViewModel
import com.jallenia.ad.util.MMKVUtil
import j1.SearchEngineItem
import repository.SearchEngineRepository

/** The custom search engine page's data: the engines (ids 1..6) with the chosen one marked. */
class CustomSearchEngineViewModel : ViewModel() {
    fun searchEngines(): List<SearchEngineItem> {
        val chosen = MMKVUtil.get(SearchViewModel.KEY_SEARCH_ENGINE, 1) as Int
        return SearchEngineRepository.ENGINES.map { it.copy(selected = it.engineId == chosen) }
    }
}
