package com.mivovex.android.rocketbrowser.ui.explorer.list.media

import androidx.lifecycle.ViewModel
import app.adapter.ExplorerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import media.MediaFileRepository

/** The folders holding media of one MediaStore media type; [refresh] loads them again. */
class MediaDirectoryViewModel(private val repository: MediaFileRepository) : ViewModel() {

    private val reloadCounter = MutableStateFlow(0)

    fun loadDirectories(mediaType: Int): Flow<List<ExplorerItem>> = reloadCounter
        .mapLatest { repository.directories(mediaType) }
        .flowOn(Dispatchers.IO)

    fun refresh() {
        reloadCounter.value++
    }
}
