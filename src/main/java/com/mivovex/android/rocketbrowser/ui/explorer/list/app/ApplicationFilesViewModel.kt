package com.mivovex.android.rocketbrowser.ui.explorer.list.app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.adapter.ExplorerItem
import installed.InstalledAppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/**
 * The files in one app's folders; the folders come from the fragment's "Dirs" argument (read
 * through [state]). [refresh] loads them again.
 */
class ApplicationFilesViewModel(
    private val state: SavedStateHandle,
    private val repository: InstalledAppRepository
) : ViewModel() {

    private val reloadCounter = MutableStateFlow(0)

    fun loadFiles(loadType: Int): Flow<List<ExplorerItem>> = reloadCounter
        .mapLatest { repository.files(state.get<Array<String>>("Dirs") ?: emptyArray(), loadType) }
        .flowOn(Dispatchers.IO)

    fun refresh() {
        reloadCounter.value++
    }
}
