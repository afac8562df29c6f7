package com.mivovex.android.rocketbrowser.ui.browser.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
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

    fun selectTab(index: Int) {
        selectedIndex.value = index
        currentTabState.value = currentTab()
    }

    fun currentTab(): Fragment? = tabs.getOrNull(selectedIndex.value)

    /** Publishes the tab count after the list changed. */
    fun refresh() {
        tabCount.value = tabs.size
        currentTabState.value = currentTab()
    }
}
