package com.mivovex.android.rocketbrowser.ui.explorer.list.doc

import androidx.lifecycle.ViewModel
import app.adapter.ExplorerItem
import document.DocumentFileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/** The documents of one tab; [refresh] loads them again. */
class DocumentFilesViewModel(private val repository: DocumentFileRepository) : ViewModel() {

    private val reloadCounter = MutableStateFlow(0)

    fun loadDocuments(type: DocumentFileRepository.DocumentType): Flow<List<ExplorerItem>> = reloadCounter
        .mapLatest { repository.documents(type) }
        .flowOn(Dispatchers.IO)

    fun refresh() {
        reloadCounter.value++
    }
}
