/*
 * Room calls createOpenHelper and createInvalidationTracker while building the database. The open
 * helper's delegate creates the six tables on a new file and, on each open, starts change tracking
 * over TABLES, which is what makes the DAOs' flows re-query after writes. Each DAO accessor builds
 * its instance once, and clearAllTables empties every table in TABLES in one transaction.
 */
package com.mivovex.android.repository.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.mivovex.android.repository.db.dao.BookmarkDao
import com.mivovex.android.repository.db.dao.BrowserHistoryDao
import com.mivovex.android.repository.db.dao.SearchHistoryDao
import com.mivovex.android.repository.db.dao.ShortCutDao

/**
 * The implementation Room.databaseBuilder looks up by name: creates the tables, opens the
 * invalidation tracker over them and hands out one DAO of each kind.
 */
class CacheDatabase_Impl : CacheDatabase() {
    @Volatile private var _bookmarkDao: BookmarkDao? = null
    @Volatile private var _browserHistoryDao: BrowserHistoryDao? = null
    @Volatile private var _searchHistoryDao: SearchHistoryDao? = null
    @Volatile private var _shortCutDao: ShortCutDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // IDENTITY_HASH goes in as both the identity and the legacy hash; RoomOpenHelper compares
        // it with the hash stored in the file on each open.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                for (sql in CREATE_SQL) db.execSQL(sql)
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // A table added to CREATE_SQL must also be listed in TABLES to be dropped here.
                for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `$table`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                // Without this, flows from createFlow would emit once and never re-query after a
                // write.
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    /**
     * Only names in TABLES can be observed; every table the DAOs' flows list is among them.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), *TABLES)

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            // Room's transaction calls are used rather than db's, so the tracker learns of the
            // deletes and open flows re-query.
            beginTransaction()
            for (table in TABLES) db.execSQL("DELETE FROM `$table`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // Folds the write-ahead log into the main file before VACUUM; the cursor is closed at
            // once.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM fails inside a transaction, such as one the caller still holds.
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    /**
     * The second read under the lock keeps two threads that both saw null from building two DAOs.
     */
    override fun bookmarkDao(): BookmarkDao =
        _bookmarkDao ?: synchronized(this) { _bookmarkDao ?: BookmarkDao(this).also { _bookmarkDao = it } }

    override fun browserHistoryDao(): BrowserHistoryDao =
        _browserHistoryDao ?: synchronized(this) {
            _browserHistoryDao ?: BrowserHistoryDao(this).also { _browserHistoryDao = it }
        }

    override fun searchHistoryDao(): SearchHistoryDao =
        _searchHistoryDao ?: synchronized(this) {
            _searchHistoryDao ?: SearchHistoryDao(this).also { _searchHistoryDao = it }
        }

    override fun shortCutDao(): ShortCutDao =
        _shortCutDao ?: synchronized(this) { _shortCutDao ?: ShortCutDao(this).also { _shortCutDao = it } }

    companion object {
        /**
         * Written into the file along with the tables; a mismatch on a later open makes Room
         * refuse the file.
         */
        private const val IDENTITY_HASH = "5c1f0e7a0d3b4f52a6b1c9e8d7f60a21"

        val TABLES = arrayOf(
            "bookmark", "browser_history", "search_history", "short_cut_entry", "short_cut_category", "link_item"
        )

        /**
         * The short_cut_category and link_item ids have no AUTOINCREMENT, so a row keeps the id it
         * is inserted with; the bookmark and history icons hold the text toBase64Icon produces.
         */
        val CREATE_SQL = arrayOf(
            "CREATE TABLE IF NOT EXISTS `bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `icon` TEXT, `time` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `browser_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `icon` TEXT, `time` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `time` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `short_cut_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `icon` TEXT, `type` INTEGER NOT NULL, `isRoot` INTEGER NOT NULL, `sort` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `short_cut_category` (`id` INTEGER PRIMARY KEY NOT NULL, `title` TEXT NOT NULL, `sort` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `link_item` (`id` INTEGER PRIMARY KEY NOT NULL, `categoryId` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `icon` TEXT, `readOnly` INTEGER NOT NULL)",
        )
    }
}
