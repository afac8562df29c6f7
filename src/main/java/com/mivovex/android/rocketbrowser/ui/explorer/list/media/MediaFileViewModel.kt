package com.mivovex.android.rocketbrowser.ui.explorer.list.media

import androidx.lifecycle.ViewModel
import app.adapter.ExplorerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import media.MediaFileRepository

/** The media of one folder; [refresh] loads them again. */
class MediaFileViewModel(private val repository: MediaFileRepository) : ViewModel() {

    private val reloadCounter = MutableStateFlow(0)

    fun loadFiles(dir: String, mediaType: Int): Flow<List<ExplorerItem>> = reloadCounter
        .mapLatest { repository.files(dir, mediaType) }
        .flowOn(Dispatchers.IO)

    fun refresh() {
        reloadCounter.value++
    }
}
