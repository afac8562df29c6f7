/*
 * Reads are Room flows over browser_history that re-query after each change to the table; writes
 * suspend, run their DaoCallable in a transaction and wake those flows once it commits.
 */
package com.mivovex.android.repository.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import data.HistoryData
import kotlinx.coroutines.flow.Flow
import query.DaoCallable

/**
 * Queries of the browser_history table; each runs a [DaoCallable] of its kind.
 */
@Suppress("UNCHECKED_CAST")
class BrowserHistoryDao(@JvmField val database: RoomDatabase) {
    fun all(): Flow<List<HistoryData>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("browser_history"), DaoCallable(this, 10)) as Flow<List<HistoryData>>

    /**
     * While collected, a search re-runs on every history write, not only on writes to matching
     * rows.
     */
    fun search(keyword: String): Flow<List<HistoryData>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("browser_history"), DaoCallable(this, 11, keyword)) as Flow<List<HistoryData>>

    suspend fun insert(item: HistoryData): Long = CoroutinesRoom.execute(database, true, DaoCallable(this, 12, item)) as Long

    suspend fun deleteByIds(ids: Collection<Int>): Int = CoroutinesRoom.execute(database, true, DaoCallable(this, 13, ids)) as Int

    suspend fun deleteAll(): Int = CoroutinesRoom.execute(database, true, DaoCallable(this, 14)) as Int

    /**
     * url and icon travel together as one Pair in the callable's single argument slot.
     */
    suspend fun updateIcon(url: String, icon: String?): Int =
        CoroutinesRoom.execute(database, true, DaoCallable(this, 22, Pair(url, icon))) as Int
}
