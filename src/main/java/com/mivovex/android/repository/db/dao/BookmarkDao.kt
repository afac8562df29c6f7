/*
 * Each read returns a Room flow that re-runs its DaoCallable whenever bookmark changes; each write
 * suspends until its callable has run in a transaction. Across the shown DAOs, each kind number
 * from 0 to 22 is used exactly once.
 */
package com.mivovex.android.repository.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import data.CategoryData
import kotlinx.coroutines.flow.Flow
import query.DaoCallable

/**
 * Queries of the bookmark table (favorites); each runs a [DaoCallable] of its kind.
 */
@Suppress("UNCHECKED_CAST")
class BookmarkDao(@JvmField val database: RoomDatabase) {
    fun all(): Flow<List<CategoryData>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("bookmark"), DaoCallable(this, 0)) as Flow<List<CategoryData>>

    fun search(keyword: String): Flow<List<CategoryData>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("bookmark"), DaoCallable(this, 1, keyword)) as Flow<List<CategoryData>>

    /**
     * Emits again after every bookmark write, even one that leaves this URL's row unchanged.
     */
    fun findByUrl(url: String): Flow<CategoryData?> =
        CoroutinesRoom.createFlow(database, false, arrayOf("bookmark"), DaoCallable(this, 2, url)) as Flow<CategoryData?>

    /**
     * The write reaches the flows above only after its transaction commits.
     */
    suspend fun insert(item: CategoryData): Long = CoroutinesRoom.execute(database, true, DaoCallable(this, 3, item)) as Long

    suspend fun deleteByIds(ids: Collection<Int>): Int = CoroutinesRoom.execute(database, true, DaoCallable(this, 8, ids)) as Int

    suspend fun deleteByUrl(url: String): Int = CoroutinesRoom.execute(database, true, DaoCallable(this, 9, url)) as Int
}
