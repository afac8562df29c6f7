/*
 * Room relation result pairing one ShortCutCategory row with every LinkItem whose categoryId
 * equals the category's id.
 */
package com.mivovex.android.repository.uidata

import androidx.room.Embedded
import androidx.room.Relation
import entity.LinkItem
import entity.ShortCutCategory

data class ShortCutUIData(
    @Embedded val category: ShortCutCategory,
    @Relation(
        parentColumn = "id",
        entityColumn = "categoryId",
        entity = LinkItem::class,
    )
    val shortCutList: List<LinkItem>,
)
