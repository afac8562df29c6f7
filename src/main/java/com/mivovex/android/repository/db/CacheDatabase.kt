package com.mivovex.android.repository.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mivovex.android.repository.db.dao.BookmarkDao
import com.mivovex.android.repository.db.dao.BrowserHistoryDao
import com.mivovex.android.repository.db.dao.SearchHistoryDao
import com.mivovex.android.repository.db.dao.ShortCutDao

/**
 * The app's Room database: favorites (bookmark), browser_history, search_history and the link
 * shortcuts (short_cut_entry, short_cut_category, link_item). Room builds [CacheDatabase_Impl].
 */
abstract class CacheDatabase : RoomDatabase() {
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun browserHistoryDao(): BrowserHistoryDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun shortCutDao(): ShortCutDao

    companion object {
        const val NAME = "cache.db"
        const val VERSION = 1

        /** A new database on the file [NAME]; Koin keeps the single one the app uses. */
        @JvmStatic
        fun create(context: Context): CacheDatabase =
            Room.databaseBuilder(context.applicationContext, CacheDatabase::class.java, NAME).build()
    }
}
