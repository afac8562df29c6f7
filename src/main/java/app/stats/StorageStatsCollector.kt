/*
 * Reads the primary external storage volume's size through StatFs, asks the view model's query
 * helper for a count per file category, and emits both as a single StorageStatistics value to the
 * given flow collector. Each category item is built with zeros for its first two numeric arguments
 * and the count last.
 */
package app.stats

import android.os.Environment
import android.os.StatFs
import app.media.query.MediaSelections
import statistics.StorageStatistics
import statistics.StorageStatisticsItem
import com.mivovex.android.rocketbrowser.ui.explorer.home.viewmodel.FileStatisticsViewModel
import kotlinx.coroutines.flow.FlowCollector

class StorageStatsCollector(private val viewModel: FileStatisticsViewModel) {
    suspend fun collect(collector: FlowCollector<StorageStatistics>) {
        val statFs = StatFs(Environment.getExternalStorageDirectory().absolutePath)
        val totalBytes = statFs.getTotalBytes()
        // Used space is derived as total minus available; for example, 64 GB total with 20 GB
        // available gives 44 GB used.
        val usedBytes = totalBytes - statFs.getAvailableBytes()
        val queryHelper = viewModel.queryHelper

        // The count queries run in list order before the single emit.
        collector.emit(StorageStatistics(listOf(
                StorageStatisticsItem.withSize(StorageStatisticsItem.IMAGES, 0, 0, queryHelper.countImages()),
                StorageStatisticsItem.withSize(StorageStatisticsItem.VIDEO, 0, 0, queryHelper.countVideos()),
                StorageStatisticsItem.withSize(StorageStatisticsItem.AUDIO, 0, 0, queryHelper.countAudios()),
                StorageStatisticsItem.withSize(StorageStatisticsItem.DOCUMENTS, 0, 0, queryHelper.countDocuments()),
                StorageStatisticsItem.withSize(StorageStatisticsItem.TENCENT, 0, 0, queryHelper.countFiles(MediaSelections.SUPPORTED_SELECTION, "Tencent")),
                StorageStatisticsItem.withSize(StorageStatisticsItem.OTHER, 0, 0, queryHelper.countOthers())
        ), usedBytes, totalBytes))
    }
}
