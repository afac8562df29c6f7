package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One link of a shortcut category (table link_item). [selected] is not stored: it is true while
 * a home shortcut entry has the same url. A read-only link cannot be put on the home grid.
 */
@Entity(tableName = "link_item")
data class LinkItem(
    @PrimaryKey @JvmField var id: Int = 0,
    @JvmField var categoryId: Int = 0,
    @JvmField var title: String = "",
    @JvmField var url: String = "",
    @JvmField var icon: String? = null,
    @JvmField var readOnly: Boolean = false,
    @JvmField var selected: Boolean = false,
) {
    fun isReadOnly(): Boolean = readOnly
}
