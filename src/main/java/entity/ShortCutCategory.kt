package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A category of links (table short_cut_category); its links carry its id as categoryId.
 */
@Entity(tableName = "short_cut_category")
data class ShortCutCategory(
    @PrimaryKey @JvmField var id: Int = 0,
    @JvmField var title: String = "",
    @JvmField var sort: Int = 0,
)
