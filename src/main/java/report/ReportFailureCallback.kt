package report

import callback.FontSizeCallback
import com.mivovex.android.rocketbrowser.ui.explorer.home.ExplorerMainActivity
import statistics.StorageStatisticsItem

/**
 * A tap on a cell of the statistics grid: the explorer opens that type's list.
 */
class ReportFailureCallback(private val activity: ExplorerMainActivity) : FontSizeCallback {
    override fun invoke(p1: Any?): Any? {
        activity.openStatisticsItem(p1 as StorageStatisticsItem)
        return Unit
    }
}
