/*
 * Home entries and link categories are read as Room flows and written through suspend calls; each
 * call's DaoCallable runs in a transaction when its flag is true.
 */
package com.mivovex.android.repository.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.mivovex.android.repository.uidata.ShortCutUIData
import entity.LinkItem
import entity.ShortCutCategory
import entity.ShortCutEntryItem
import kotlinx.coroutines.flow.Flow
import query.DaoCallable

/**
 * Queries of the home shortcut entries and the link categories; each runs a [DaoCallable].
 */
@Suppress("UNCHECKED_CAST")
class ShortCutDao(@JvmField val database: RoomDatabase) {
    fun entries(): Flow<List<ShortCutEntryItem>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("short_cut_entry"), DaoCallable(this, 15)) as Flow<List<ShortCutEntryItem>>

    suspend fun insert(item: ShortCutEntryItem): Long = CoroutinesRoom.execute(database, true, DaoCallable(this, 16, item)) as Long

    suspend fun delete(id: Int): Int = CoroutinesRoom.execute(database, true, DaoCallable(this, 17, id)) as Int

    suspend fun deleteByUrl(url: String): Int = CoroutinesRoom.execute(database, true, DaoCallable(this, 18, url)) as Int

    /**
     * Watches three tables and reads in a transaction, so each list comes from one consistent
     * state of categories, links and entries and re-emits when any of them changes.
     */
    fun categories(): Flow<List<ShortCutUIData>> =
        CoroutinesRoom.createFlow(
            database, true, arrayOf("short_cut_category", "link_item", "short_cut_entry"), DaoCallable(this, 19)
        ) as Flow<List<ShortCutUIData>>

    /**
     * Both lists go as one Pair and are written in a single transaction.
     */
    suspend fun replaceCategories(categories: List<ShortCutCategory>, links: List<LinkItem>): Int =
        CoroutinesRoom.execute(database, true, DaoCallable(this, 20, Pair(categories, links))) as Int

    /**
     * A plain read, so it runs without a transaction.
     */
    suspend fun count(): Int = CoroutinesRoom.execute(database, false, DaoCallable(this, 21)) as Int
}
