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
    val searchHistory: Flow<List<String>> = repository.getSearchHistory().map { list -> list.map { it.keyword } }

    /** The chosen engine id. */
    val searchState = MutableStateFlow(MMKVUtil.get(KEY_SEARCH_ENGINE, 1) as Int)

    /** The recommendations: the hot-search words. */
    val resultState = MutableStateFlow<List<HotSearchItem>>(emptyList())
    val resultFlow: StateFlow<List<HotSearchItem>> get() = resultState

    private val _eventFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    /** Emits the engine id each time one is chosen. */
    val eventFlow: SharedFlow<Int> = _eventFlow

    init {
        viewModelScope.launch {
            val result = rankRepository.getHotSearchList(4)
            if (result is com.mivovex.android.repository.network.Result.Success) {
                resultState.value = result.data
            }
        }
    }

    fun getRepository(): SearchEngineRepository = repository

    suspend fun addSearchHistory(keyword: String) = repository.addSearchHistory(keyword)

    fun deleteSearchHistory(keyword: String) {
        viewModelScope.launch { repository.deleteSearchHistory(keyword) }
    }

    fun clearSearchHistory() {
        viewModelScope.launch { repository.clearSearchHistory() }
    }

    /** The six engines, the chosen one marked. */
    fun searchEngines(): List<SearchEngineItem> = ENGINES.map { (id, title, url) ->
        SearchEngineItem(id, title, url, id == searchState.value)
    }

    /** Keeps the choice; ids outside 1..6 are ignored. */
    fun selectSearchEngine(engineId: Int) {
        if (engineId !in 1..6) return
        MMKVUtil.save(KEY_SEARCH_ENGINE, engineId)
        searchState.value = engineId
        _eventFlow.tryEmit(engineId)
    }

    companion object {
        const val KEY_SEARCH_ENGINE = "search_engine_id"

        /** The engines by id, in the order of the app's icon map (SearchEngineDialog.ENGINE_ICONS). */
        val ENGINES = listOf(
            Triple(1, "百度", "https://www.baidu.com/s?wd=%s"),
            Triple(2, "360搜索", "https://www.so.com/s?q=%s"),
            Triple(3, "无追", "https://www.wuzhuiso.com/s?q=%s"),
            Triple(4, "必应", "https://cn.bing.com/search?q=%s"),
            Triple(5, "夸克", "https://quark.sm.cn/s?q=%s"),
            Triple(6, "谷歌", "https://www.google.com/search?q=%s"),
        )

        /** The engine's icon by id. */
        @JvmStatic
        fun engineIcon(engineId: Int): Int = app.dialog.SearchEngineDialog.ENGINE_ICONS.get(engineId)
    }
}
