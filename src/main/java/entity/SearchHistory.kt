package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A searched text (table search_history); one row a keyword, time is the last search.
 */
@Entity(tableName = "search_history")
data class SearchHistory(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Int = 0,
    @JvmField var keyword: String = "",
    @JvmField var time: Long = 0,
)
