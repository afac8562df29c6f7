package com.mivovex.android.rocketbrowser.ui.shortcut.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.CategoryItem
import callback.HistoryShortCutEvent
import callback.ShortCutEvent
import com.mivovex.android.repository.uidata.ShortCutUIData
import data.CategoryData
import data.HistoryData
import entity.LinkItem
import entity.ShortCutEntryItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.BookmarkRepository
import repository.BrowserHistoryRepository
import repository.ShortCutRepository

/**
 * The link-shortcut pages' data, shared by the pages of one activity: the link categories with
 * their links, the favorites and the history, each marked selected while the home grid holds it.
 * Tapping a selected row removes its entry from the home grid; tapping another adds it. The home
 * grid reads the same entries, so it follows.
 */
class ShortCutViewModel(
    private val shortCutRepository: ShortCutRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val browserHistoryRepository: BrowserHistoryRepository,
) : ViewModel() {

    private val entries: StateFlow<List<ShortCutEntryItem>> = shortCutRepository.shortCutEntries()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The categories in order, each with its links; a link is selected while a grid entry has its url. */
    val shortCutList: StateFlow<List<ShortCutUIData>> =
        combine(shortCutRepository.categories(), entries) { list, entries ->
            list.map { data ->
                data.copy(shortCutList = data.shortCutList.map { it.copy(selected = isOnGrid(entries, it.url)) })
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The favorites folder first, then each favorite. */
    val favoritesList: StateFlow<List<ShortCutEvent>> =
        combine(bookmarkRepository.favorites(), entries) { bookmarks, entries ->
            val root = CategoryItem(CategoryData(type = 0, title = FAVORITES_TITLE), isRootOnGrid(entries, ShortCutEntryItem.TYPE_FAVORITES))
            listOf<ShortCutEvent>(root) + bookmarks.map { CategoryItem(it, isOnGrid(entries, it.url)) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The history folder first, then each visited page. */
    val historyList: StateFlow<List<ShortCutEvent>> =
        combine(browserHistoryRepository.history(), entries) { history, entries ->
            val root = HistoryShortCutEvent(HistoryData(id = HISTORY_ROOT_ID, title = HISTORY_TITLE), isRootOnGrid(entries, ShortCutEntryItem.TYPE_HISTORY))
            listOf<ShortCutEvent>(root) + history.map { HistoryShortCutEvent(it, isOnGrid(entries, it.url)) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // The categories come from the shortcut service; a failed fetch keeps the stored ones.
        viewModelScope.launch { shortCutRepository.refreshCategories() }
    }

    /** Adds the link to the home grid, or removes it when the grid already holds it. */
    suspend fun toggleLink(link: LinkItem) {
        val entry = findEntry(link.url)
        if (entry != null) {
            shortCutRepository.removeShortCut(entry.id)
        } else {
            addLink(link)
        }
    }

    /** Puts the link on the home grid; a read-only link or one the grid holds already is left out. */
    suspend fun addLink(link: LinkItem) {
        if (link.isReadOnly() || findEntry(link.url) != null) return
        shortCutRepository.addShortCut(link.title, link.url, link.icon, ShortCutEntryItem.TYPE_LINK, false)
    }

    /** For the Java pages: adds the link in this model's scope. */
    fun addLinkShortCut(link: LinkItem): Job = viewModelScope.launch { addLink(link) }

    /** A favorite page, or the favorites folder (type 2 root), goes on or off the home grid. */
    suspend fun toggleFavorite(item: CategoryItem) {
        val category = item.category
        if (category.type == 0) {
            toggleRoot(ShortCutEntryItem.TYPE_FAVORITES, FAVORITES_TITLE)
        } else {
            togglePage(ShortCutEntryItem.TYPE_FAVORITES, category.title, category.url, category.icon)
        }
    }

    /** A visited page, or the history folder (type 3 root), goes on or off the home grid. */
    suspend fun toggleHistory(event: HistoryShortCutEvent) {
        val history = event.history
        if (history.id == HISTORY_ROOT_ID) {
            toggleRoot(ShortCutEntryItem.TYPE_HISTORY, HISTORY_TITLE)
        } else {
            togglePage(ShortCutEntryItem.TYPE_HISTORY, history.title, history.url, history.icon)
        }
    }

    /** The links whose title or url holds the words, in category order; blank words find none. */
    fun searchLinks(words: String): List<LinkItem> {
        val query = words.trim()
        if (query.isEmpty()) return emptyList()
        return shortCutList.value.flatMap { it.shortCutList }
            .filter { it.title.contains(query, true) || it.url.contains(query, true) }
            .distinctBy { it.url }
    }

    /** The link of the categories with this url, if any. */
    fun findLink(url: String): LinkItem? =
        shortCutList.value.flatMap { it.shortCutList }.firstOrNull { it.url == url }

    /**
     * The link for a typed address: the categories' link with that url, or a new link titled by
     * its host. An address without a scheme gets https, for example "m.baidu.com" gives
     * "https://m.baidu.com" titled "m.baidu.com".
     */
    fun typedLink(text: String): LinkItem {
        val address = text.trim()
        val url = if (address.contains("://")) address else "https://$address"
        findLink(url)?.let { return it }
        val host = android.net.Uri.parse(url).host?.removePrefix("www.")
        return LinkItem(title = if (host.isNullOrEmpty()) address else host, url = url)
    }

    private suspend fun togglePage(type: Int, title: String, url: String, icon: String?) {
        val entry = findEntry(url)
        if (entry != null) {
            shortCutRepository.removeShortCut(entry.id)
        } else {
            shortCutRepository.addShortCut(title, url, icon, type, false)
        }
    }

    private suspend fun toggleRoot(type: Int, title: String) {
        val entry = currentEntries().firstOrNull { it.isRoot && it.type == type }
        if (entry != null) {
            shortCutRepository.removeShortCut(entry.id)
        } else {
            shortCutRepository.addShortCut(title, "", null, type, true)
        }
    }

    private suspend fun findEntry(url: String): ShortCutEntryItem? =
        currentEntries().firstOrNull { !it.isRoot && it.url == url }

    private suspend fun currentEntries(): List<ShortCutEntryItem> = shortCutRepository.shortCutEntries().first()

    private fun isOnGrid(entries: List<ShortCutEntryItem>, url: String): Boolean =
        entries.any { !it.isRoot && it.url == url }

    private fun isRootOnGrid(entries: List<ShortCutEntryItem>, type: Int): Boolean =
        entries.any { it.isRoot && it.type == type }

    companion object {
        const val HISTORY_ROOT_ID = -1
        const val FAVORITES_TITLE = "收藏夹"
        const val HISTORY_TITLE = "历史记录"
    }
}
