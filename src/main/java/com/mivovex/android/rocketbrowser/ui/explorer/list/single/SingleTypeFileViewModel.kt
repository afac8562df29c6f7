package com.mivovex.android.rocketbrowser.ui.explorer.list.single

import androidx.lifecycle.ViewModel
import app.adapter.ContentItem
import app.adapter.ExplorerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import statistics.FileStatisticsRepository

/**
 * The files of one type ([fileType], a StorageStatisticsItem type). Each raise of
 * [reloadCounter] loads them again.
 */
class SingleTypeFileViewModel(
    @JvmField val fileType: Int,
    private val repository: FileStatisticsRepository
) : ViewModel() {

    @JvmField val reloadCounter = MutableStateFlow(0)

    val files: Flow<List<ExplorerItem>> = reloadCounter
        .mapLatest { repository.files(fileType).map { ContentItem(it) } }
        .flowOn(Dispatchers.IO)
}
