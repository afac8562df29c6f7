package com.mivovex.android.rocketbrowser.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallenia.ad.util.MMKVUtil
import j1.SearchEngineItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import entity.SearchHistory
import model.HotSearchItem
import repository.RankRepository
import repository.SearchEngineRepository

/**
 * The search page's data: the searched words (newest first), the recommendations (the hot-search
 * list of the home page) and the chosen search engine (ids 1..6, kept in MMKV under
 * [KEY_SEARCH_ENGINE], which BrowserActivity reads for its searches).
 */
class SearchViewModel(
    private val repository: SearchEngineRepository,
    private val rankRepository: RankRepository,
) : ViewModel() {

    /** The history words the history section shows. */
    val searchHistory: Flow<List<String>> = repository.searchHistory().map { list -> historyRows = list; list.map { it.keyword } }

    /** The rows last read, to find a word's row when it is deleted. */
    private var historyRows: List<SearchHistory> = emptyList()

    /** The chosen engine id. */
    val searchState = MutableStateFlow(MMKVUtil.get(KEY_SEARCH_ENGINE, 1) as Int)

    /** The recommendations: the hot-search words. */
    val resultState = MutableStateFlow<List<HotSearchItem>>(emptyList())
    val resultFlow: StateFlow<List<HotSearchItem>> get() = resultState

    private val _eventFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    /** Emits [EVENT_HISTORY_CLEARED] once the whole history is deleted (delete mode then ends). */
    val eventFlow: SharedFlow<Int> = _eventFlow

    init {
        viewModelScope.launch {
            // No server answer leaves the recommendations empty.
            resultState.value = runCatching { rankRepository.hotSearchList(4) }.getOrDefault(emptyList())
        }
    }

    fun getRepository(): SearchEngineRepository = repository

    suspend fun addSearchHistory(keyword: String) = repository.addSearchHistory(keyword)

    fun deleteSearchHistory(keyword: String) {
        val row = historyRows.firstOrNull { it.keyword == keyword } ?: return
        viewModelScope.launch { repository.deleteSearchHistory(row.id) }
    }

    fun clearSearchHistory() {
        viewModelScope.launch {
            repository.clearSearchHistory()
            _eventFlow.emit(EVENT_HISTORY_CLEARED)
        }
    }

    /** The six engines, the chosen one marked. */
    fun searchEngines(): List<SearchEngineItem> = SearchEngineRepository.ENGINES.map { it.copy(selected = it.engineId == searchState.value) }

    /** Keeps the choice; ids outside 1..6 are ignored. */
    fun selectSearchEngine(engineId: Int) {
        if (engineId !in 1..6) return
        MMKVUtil.save(KEY_SEARCH_ENGINE, engineId)
        searchState.value = engineId
    }

    companion object {
        const val KEY_SEARCH_ENGINE = "search_engine_id"

        const val EVENT_HISTORY_CLEARED = 1

        /** The engine's icon by id. */
        @JvmStatic
        fun engineIcon(engineId: Int): Int = app.dialog.SearchEngineDialog.ENGINE_ICONS.get(engineId)
    }
}
