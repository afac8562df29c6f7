package data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A visited page, table browser_history. icon is the favicon as Base64 or a data URL; time is
 * the visit in epoch milliseconds. Id -1 stands for the history folder as a whole in the
 * shortcut lists and is never stored.
 */
@Entity(tableName = "browser_history")
data class HistoryData(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Int = 0,
    @JvmField var title: String = "",
    @JvmField var url: String = "",
    @JvmField var icon: String? = null,
    @JvmField var time: Long = 0,
)
