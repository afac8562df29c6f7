/*
 * Produces the storage statistics as a StateFlow driven by a counter. Each change of the counter
 * starts a fresh StorageStatsCollector run on the IO dispatcher and cancels any run still going.
 * Every result gets one more cell appended, R.id.storage_type_external with zero sizes, which
 * ExplorerMainActivity opens as the storage tree.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.stats.StorageStatsCollector
import com.cshzm.hbrowser.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.emitAll
import statistics.FileStatisticsRepository
import statistics.StorageStatistics
import statistics.StorageStatisticsItem

/**
 * Storage used/total and the file count of each type; the storage tree is the grid's last cell.
 * [refresh] measures again.
 */
class FileStatisticsViewModel(@JvmField val queryHelper: FileStatisticsRepository) : ViewModel() {

    /**
     * Only its changes matter; each new value starts a new measurement.
     */
    private val refreshCounter = MutableStateFlow(0)

    /**
     * The flow starts as null and keeps running for 5 seconds after the last collector leaves, so
     * a brief stop does not restart the measurement.
     */
    val statistics: StateFlow<StorageStatistics?> = refreshCounter
        .transformLatest { emitAll(flow { StorageStatsCollector(this@FileStatisticsViewModel).collect(this) }) }
        .map { it.copy(items = it.items + StorageStatisticsItem.withSize(R.id.storage_type_external, 0, 0, 0)) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    fun refresh() {
        // Incrementing always gives a value different from the last one, so a StateFlow, which
        // drops equal values, still emits it.
        refreshCounter.value++
    }
}
