/*
 * Queries up to RECENT_LIMIT supported media files and turns them into an explorer list in which a
 * group heading comes before each run of files modified on the same day. Today's heading reads 今天
 * instead of the date.
 */
package recent

import android.content.Context
import app.adapter.ContentItem
import app.adapter.ExplorerItem
import app.adapter.GroupItem
import app.media.query.MediaSelections
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The most recently modified files, each day under its heading. */
class RecentFileRepository(private val context: Context) {

    fun recentFiles(): List<ExplorerItem>? {
        val files = MediaSelections.query(context.contentResolver, MediaSelections.SUPPORTED_SELECTION, null, RECENT_LIMIT)
        // SimpleDateFormat uses the default time zone, so day boundaries follow the device's zone.
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val today = dayFormat.format(Date())
        val items = ArrayList<ExplorerItem>()
        var lastDay: String? = null
        for (file in files) {
            // modifiedSeconds is in seconds and Date takes milliseconds, hence the factor 1000.
            val day = dayFormat.format(Date(file.modifiedSeconds * 1000L))
            // Only a change from the previous file's day adds a heading, so a day whose files are
            // not adjacent gets more than one heading. An empty query gives an empty list.
            if (day != lastDay) {
                items.add(GroupItem(if (day == today) "今天" else day))
                lastDay = day
            }
            items.add(ContentItem(file))
        }
        return items
    }

    companion object {
        const val RECENT_LIMIT = 100
    }
}
