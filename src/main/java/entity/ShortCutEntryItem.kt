package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cell of the home shortcut grid (table short_cut_entry). type 1 is a link, 2 the favorites
 * and 3 the history; isRoot marks a whole folder rather than one page of it.
 */
@Entity(tableName = "short_cut_entry")
data class ShortCutEntryItem(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Int = 0,
    @JvmField var title: String = "",
    @JvmField var url: String = "",
    @JvmField var icon: String? = null,
    @JvmField var type: Int = TYPE_LINK,
    @JvmField var isRoot: Boolean = false,
    @JvmField var sort: Long = 0,
) {
    companion object {
        const val TYPE_LINK = 1
        const val TYPE_FAVORITES = 2
        const val TYPE_HISTORY = 3
    }
}
