/*
 * all() is a Room flow over search_history that re-queries after any write; insert, delete and
 * deleteAll suspend, run in a transaction and trigger that re-query.
 */
package com.mivovex.android.repository.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import entity.SearchHistory
import kotlinx.coroutines.flow.Flow
import query.DaoCallable

/**
 * Queries of the search_history table; each runs a [DaoCallable] of its kind (5 clears it).
 */
@Suppress("UNCHECKED_CAST")
class SearchHistoryDao(@JvmField val database: RoomDatabase) {
    /**
     * Emits the current rows on collection, then again after each write.
     */
    fun all(): Flow<List<SearchHistory>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("search_history"), DaoCallable(this, 4)) as Flow<List<SearchHistory>>

    suspend fun deleteAll(): Int = CoroutinesRoom.execute(database, true, DaoCallable(this, 5)) as Int

    suspend fun insert(item: SearchHistory): Long = CoroutinesRoom.execute(database, true, DaoCallable(this, 6, item)) as Long

    /**
     * Takes the row id, not the keyword.
     */
    suspend fun delete(id: Int): Int = CoroutinesRoom.execute(database, true, DaoCallable(this, 7, id)) as Int
}
