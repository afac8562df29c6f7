package data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A favorite (bookmark) page, table bookmark. type 1 is a saved page; type 0 stands for the
 * favorites folder as a whole in the shortcut lists and is never stored.
 */
@Entity(tableName = "bookmark")
data class CategoryData(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Int = 0,
    @JvmField var type: Int = 1,
    @JvmField var title: String = "",
    @JvmField var url: String = "",
    @JvmField var icon: String? = null,
    @JvmField var time: Long = 0,
)
