package com.mivovex.android.rocketbrowser.ui.browser.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivovex.android.repository.network.ApiError
import com.mivovex.android.repository.network.Result
import entity.ShortCutEntryItem
import history.HistoryEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import model.HotSearchItem
import repository.BrowserHistoryRepository
import repository.RankRepository
import repository.ShortCutRepository

/**
 * The home page's data: the shortcut grid, the recent history block and the hot-search lists of the
 * marquees (Baidu 4, Toutiao 5, Weibo 1) and of the pager, V2 grid and K2 list. Taps on hot-search
 * items and "more" are handed to the home page through [hotSearchClickEvent] and [hotSearchMoreEvent].
 */
class ShortCutEntryViewModel(
    private val shortCutRepository: ShortCutRepository,
    private val rankRepository: RankRepository,
    private val browserHistoryRepository: BrowserHistoryRepository,
) : ViewModel() {

    val shortCutEntries: Flow<List<ShortCutEntryItem>> = shortCutRepository.shortCutEntries()

    /** Up to three recent pages for the home page's recent history block. */
    val recentHistory: Flow<List<Any>> = browserHistoryRepository.history().map { list -> list.take(3).map { HistoryEntry(it) } }

    val baiduHotList = MutableStateFlow<List<HotSearchItem>>(emptyList())
    val toutiaoHotList = MutableStateFlow<List<HotSearchItem>>(emptyList())
    val weiboHotList = MutableStateFlow<List<HotSearchItem>>(emptyList())

    /** The pager's list (Baidu); each page shows its three rows of it. */
    val hotSearchList: StateFlow<List<HotSearchItem>> get() = baiduHotList
    /** The V2 grid's list (Toutiao) and the full list it reshuffles from (Weibo). */
    val hotSearchList2: StateFlow<List<HotSearchItem>> get() = toutiaoHotList
    val hotSearchMoreList: StateFlow<List<HotSearchItem>> get() = weiboHotList

    /** The K2 lists by source type: 1 Weibo, 2 and the default Baidu, 5 Toutiao. */
    val primaryHotList: StateFlow<List<HotSearchItem>> get() = weiboHotList
    val secondaryHotList: StateFlow<List<HotSearchItem>> get() = baiduHotList
    val extraHotList: StateFlow<List<HotSearchItem>> get() = toutiaoHotList
    val defaultHotList: StateFlow<List<HotSearchItem>> get() = baiduHotList

    /** The pager collectors' lists by source type: 1 Weibo, 5 Toutiao, 2, 10 and the rest Baidu. */
    val hotSearchType1: StateFlow<List<HotSearchItem>> get() = weiboHotList
    val hotSearchType2: StateFlow<List<HotSearchItem>> get() = baiduHotList
    val hotSearchType5: StateFlow<List<HotSearchItem>> get() = toutiaoHotList
    val hotSearchType10: StateFlow<List<HotSearchItem>> get() = baiduHotList
    val hotSearchDefault: StateFlow<List<HotSearchItem>> get() = baiduHotList

    private val _hotSearchClickEvent = MutableSharedFlow<HotSearchItem>(extraBufferCapacity = 1)
    val hotSearchClickEvent: SharedFlow<HotSearchItem> = _hotSearchClickEvent

    private val _hotSearchMoreEvent = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val hotSearchMoreEvent: SharedFlow<Int> = _hotSearchMoreEvent

    init {
        loadHotSearch()
    }

    /** Fetches the three sources' lists; a source that fails keeps its previous list. */
    fun loadHotSearch() {
        viewModelScope.launch {
            load(4, baiduHotList)
            load(5, toutiaoHotList)
            load(1, weiboHotList)
        }
    }

    private suspend fun load(source: Int, target: MutableStateFlow<List<HotSearchItem>>) {
        runCatching { rankRepository.hotSearchList(source) }.onSuccess { target.value = it }
    }

    fun onHotSearchItemCLickEvent(item: HotSearchItem) {
        _hotSearchClickEvent.tryEmit(item)
    }

    /** Without a source the Baidu list (4) is opened. */
    fun onHotSearchMoreClickEvent(sourceType: Int = 4) {
        _hotSearchMoreEvent.tryEmit(sourceType)
    }

    /** Seeds the grid from the shortcut service the first time; a failed call gives its message. */
    suspend fun loadShortCutEntry(item: ShortCutEntryItem): Result<Any> =
        runCatching { shortCutRepository.loadDefaultEntries() }
            .fold({ Result.Success(it) }, { Result.Error(ApiError(-1, it.message ?: "加载失败")) })

    fun removeShortCutEntry(item: ShortCutEntryItem) {
        viewModelScope.launch { shortCutRepository.removeShortCut(item.id) }
    }
}
