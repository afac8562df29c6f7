package flows

import data.HistoryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import history.HeaderItem
import history.HistoryEntry
import history.ListItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A list flow mapped by kind: 23 groups history entries under date headers, 24 and 25 give the
 * number of items (history, favorites), which enables the edit button.
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            val list = value as List<*>
            @Suppress("UNCHECKED_CAST")
            collector.emit(if (kind == 23) groupByDate(list as List<HistoryData>, System.currentTimeMillis()) else list.size)
        }
    }

    companion object {
        /**
         * Puts a header before each day's entries, in the order given (newest first): "今天",
         * "昨天", else the date as yyyy-MM-dd.
         */
        @JvmStatic
        fun groupByDate(history: List<HistoryData>, now: Long): List<ListItem> {
            val items = ArrayList<ListItem>()
            var lastTitle: String? = null
            for (data in history) {
                val title = dayTitle(data.time, now)
                if (title != lastTitle) {
                    items.add(HeaderItem(title))
                    lastTitle = title
                }
                items.add(HistoryEntry(data))
            }
            return items
        }

        private fun dayTitle(time: Long, now: Long): String {
            val today = startOfDay(now)
            val day = startOfDay(time)
            return when {
                day == today -> "今天"
                today - day == 1L -> "昨天"
                else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
            }
        }

        // Days counted from the epoch in local time, so daylight-saving days still differ by 1.
        private fun startOfDay(time: Long): Long {
            val calendar = Calendar.getInstance().apply { timeInMillis = time }
            return (calendar.timeInMillis + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86_400_000L
        }
    }
}
