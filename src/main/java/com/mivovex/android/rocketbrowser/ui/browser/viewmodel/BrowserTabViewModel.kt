package com.mivovex.android.rocketbrowser.ui.browser.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import c2.TabItem
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The open tabs (one fragment each), the selected position and the count the tab button shows.
 */
class BrowserTabViewModel : ViewModel() {
    val tabs: MutableList<Fragment> = ArrayList()
    val selectedIndex = MutableStateFlow(-1)
    val tabCount = MutableStateFlow(0)
    /** The selected tab's fragment; the activity's collectors follow the selected tab through it. */
    val currentTabState = MutableStateFlow<Fragment?>(null)
    /** The search page's name for [currentTabState] (BrowserTabCollector). */
    val tabEvents get() = currentTabState
    /** The tabs as the tab preview shows them (id: position; title, favicon, snapshot, selected). */
    val tabListFlow = MutableStateFlow<List<TabItem>>(emptyList())

    fun selectTab(index: Int) {
        selectedIndex.value = index
        currentTabState.value = currentTab()
        tabListFlow.value = tabItems()
    }

    fun currentTab(): Fragment? = tabs.getOrNull(selectedIndex.value)

    /** Publishes the tab count after the list changed. */
    fun refresh() {
        tabCount.value = tabs.size
        currentTabState.value = currentTab()
        tabListFlow.value = tabItems()
    }

    val scope: CoroutineScope get() = viewModelScope

    /** Republishes the tab state (count, selected tab, preview list). */
    suspend fun handleTabsState() = refresh()

    private fun tabItems(): List<TabItem> = tabs.mapIndexed { i, tab ->
        val page = tab as? BrowserFragment
        TabItem(i, page?.currentTitle, page?.currentBitmap, page?.previousBitmap, i == selectedIndex.value)
    }
}
