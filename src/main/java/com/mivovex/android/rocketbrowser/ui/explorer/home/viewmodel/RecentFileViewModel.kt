/*
 * Gives the UI the repository's recent-file list, both as a shared state stream and as a one-shot
 * suspend call. Each collection of refreshSignal asks the repository once, and recentFiles shares
 * that result among observers.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import recent.RecentFileRepository
import app.adapter.ExplorerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecentFileViewModel : ViewModel(), KoinComponent {

    private val lazyDependency: RecentFileRepository by inject()

    /**
     * The seed state flow is never updated, so each new collector triggers exactly one
     * recentFiles() call, after which the flow stays open without emitting again.
     */
    internal val refreshSignal: Flow<List<ExplorerItem>?> =
        MutableStateFlow(value = 0).transformLatest {
            emit(lazyDependency.recentFiles())
        }

    /**
     * Repository work runs on IO and a null result becomes an empty list. The upstream stays
     * active for five seconds after the last observer leaves, so a quick resubscribe reuses it.
     */
    val recentFiles = refreshSignal
        .flowOn(Dispatchers.IO)
        .map { it.orEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    /**
     * Collects refreshSignal apart from recentFiles, so it makes its own repository call on the
     * caller's dispatcher.
     */
    suspend fun loadRecentFiles(): List<ExplorerItem> {
        return refreshSignal.first() ?: emptyList()
    }

}
