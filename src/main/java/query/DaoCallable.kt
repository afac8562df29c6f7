/*
 * Runs one database operation per instance, chosen by kind, through hand-written SQL on the given
 * DAO's database. Each operation returns a list, a single row or null, a row count or a new row
 * id. call decides whether run goes inside a transaction; run casts dao and arg to what its kind
 * expects and hands the SQL to the companion helpers. bind turns each argument into a numbered
 * parameter, update and insert execute compiled statements, and query with rows turns a cursor
 * into a list and closes it. A dao or arg of the wrong type for the kind throws
 * ClassCastException.
 */
package query

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import com.mivovex.android.repository.db.dao.BookmarkDao
import com.mivovex.android.repository.db.dao.BrowserHistoryDao
import com.mivovex.android.repository.db.dao.SearchHistoryDao
import com.mivovex.android.repository.db.dao.ShortCutDao
import com.mivovex.android.repository.uidata.ShortCutUIData
import data.CategoryData
import data.HistoryData
import entity.LinkItem
import entity.SearchHistory
import entity.ShortCutCategory
import entity.ShortCutEntryItem

/**
 * The DAOs' queries, one callable class for all of them: kind picks the query, dao is cast to
 * the DAO it belongs to and arg carries the values, which are always bound as parameters.
 * Writers, and the reads of several tables, run in a transaction of their own, as Room's
 * generated code does; its end tells the invalidation tracker, so observing flows update.
 *
 * Bookmarks: 0 all, 1 search, 2 by url, 3 add, 8 delete ids, 9 delete url.
 * Search history: 4 all, 5 delete all, 6 add, 7 delete id.
 * Browser history: 10 all, 11 search, 12 add, 13 delete ids, 14 delete all, 22 set icon of url.
 * Shortcuts: 15 home entries, 16 add entry, 17 delete entry id, 18 delete entries of url,
 * 19 categories with their links, 20 replace the categories, 21 count entries.
 */
class DaoCallable(@JvmField val dao: Any, @JvmField val kind: Int, @JvmField val arg: Any? = null) :
    java.util.concurrent.Callable<Any?> {

    override fun call(): Any? {
        if (kind !in TRANSACTION_KINDS) return run()
        // Only the four DAO types are told apart here; any other dao object reaches the
        // ShortCutDao cast and throws.
        val db = when (dao) {
            is BookmarkDao -> dao.database
            is BrowserHistoryDao -> dao.database
            is SearchHistoryDao -> dao.database
            else -> (dao as ShortCutDao).database
        }
        db.beginTransaction()
        try {
            val result = run()
            // If run throws, this line is skipped and endTransaction rolls back every statement of
            // the kind, so kind 20 never leaves its tables half cleared.
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Each branch casts dao before any SQL runs, so a DAO that does not match the kind fails
     * without touching the database.
     */
    private fun run(): Any? {
        when (kind) {
            // Newest first; rows with the same time list the higher id first.
            0 -> return bookmarks((dao as BookmarkDao).database, "SELECT * FROM bookmark ORDER BY time DESC, id DESC")
            1 -> {
                val keyword = arg as String
                // The keyword is bound twice because the SQL has two placeholders; '%' || ? || '%'
                // makes a substring match, so "news" finds the title "Daily news", and a % or _ in
                // the keyword acts as a LIKE wildcard.
                return bookmarks(
                    (dao as BookmarkDao).database,
                    "SELECT * FROM bookmark WHERE title LIKE '%' || ? || '%' OR url LIKE '%' || ? || '%' ORDER BY time DESC, id DESC",
                    keyword, keyword
                )
            }
            // Null when no bookmark has this exact url.
            2 -> return bookmarks((dao as BookmarkDao).database, "SELECT * FROM bookmark WHERE url = ? LIMIT 1", arg as String)
                .firstOrNull()
            3 -> {
                // One row a url: saving a page again replaces its old row.
                val item = arg as CategoryData
                val db = (dao as BookmarkDao).database
                // Delete and insert share one transaction (3 is in TRANSACTION_KINDS), so a failed
                // insert brings the old row back; item's id is not written, and the insert returns
                // the new row's id.
                update(db, "DELETE FROM bookmark WHERE url = ?", item.url)
                return insert(
                    db, "INSERT INTO bookmark (type, title, url, icon, time) VALUES (?, ?, ?, ?, ?)",
                    item.type, item.title, item.url, item.icon, item.time
                )
            }
            4 -> return searchHistory((dao as SearchHistoryDao).database)
            // Returns the number of rows removed, 0 on an empty table.
            5 -> return update((dao as SearchHistoryDao).database, "DELETE FROM search_history")
            6 -> {
                // A keyword searched again moves to the top instead of showing twice.
                val item = arg as SearchHistory
                val db = (dao as SearchHistoryDao).database
                // Searching "news" twice leaves one row for it, carrying the later time.
                update(db, "DELETE FROM search_history WHERE keyword = ?", item.keyword)
                return insert(db, "INSERT INTO search_history (keyword, time) VALUES (?, ?)", item.keyword, item.time)
            }
            // arg must be a boxed Int; a Long id fails this cast.
            7 -> return update((dao as SearchHistoryDao).database, "DELETE FROM search_history WHERE id = ?", arg as Int)
            // An empty id collection returns 0 without running any SQL.
            8 -> return deleteIds((dao as BookmarkDao).database, "bookmark", arg as Collection<*>)
            9 -> return update((dao as BookmarkDao).database, "DELETE FROM bookmark WHERE url = ?", arg as String)
            10 -> return histories((dao as BrowserHistoryDao).database, "SELECT * FROM browser_history ORDER BY time DESC, id DESC")
            11 -> {
                val keyword = arg as String
                return histories(
                    (dao as BrowserHistoryDao).database,
                    "SELECT * FROM browser_history WHERE title LIKE '%' || ? || '%' OR url LIKE '%' || ? || '%' ORDER BY time DESC, id DESC",
                    keyword, keyword
                )
            }
            12 -> {
                // A page visited again keeps only its latest visit.
                val item = arg as HistoryData
                val db = (dao as BrowserHistoryDao).database
                update(db, "DELETE FROM browser_history WHERE url = ?", item.url)
                return insert(
                    db, "INSERT INTO browser_history (title, url, icon, time) VALUES (?, ?, ?, ?)",
                    item.title, item.url, item.icon, item.time
                )
            }
            13 -> return deleteIds((dao as BrowserHistoryDao).database, "browser_history", arg as Collection<*>)
            14 -> return update((dao as BrowserHistoryDao).database, "DELETE FROM browser_history")
            // Home entries in sort order, equal sort values by id.
            15 -> return entries((dao as ShortCutDao).database)
            16 -> {
                val item = arg as ShortCutEntryItem
                // Unlike kinds 3 and 12, no row with the same url is removed first; isRoot is
                // bound as 1 or 0 by bind.
                return insert(
                    (dao as ShortCutDao).database,
                    "INSERT INTO short_cut_entry (title, url, icon, type, isRoot, sort) VALUES (?, ?, ?, ?, ?, ?)",
                    item.title, item.url, item.icon, item.type, item.isRoot, item.sort
                )
            }
            17 -> return update((dao as ShortCutDao).database, "DELETE FROM short_cut_entry WHERE id = ?", arg as Int)
            18 -> return update((dao as ShortCutDao).database, "DELETE FROM short_cut_entry WHERE url = ?", arg as String)
            // Three tables are read inside one transaction (19 is in TRANSACTION_KINDS), so the
            // home urls, links and categories are read together.
            19 -> return categories((dao as ShortCutDao).database)
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = arg as Pair<List<ShortCutCategory>, List<LinkItem>>
                val db = (dao as ShortCutDao).database
                // Both tables are emptied before the new rows go in, so afterwards they hold only
                // the lists passed; with INSERT OR REPLACE a repeated id in a list keeps its last
                // row.
                update(db, "DELETE FROM link_item")
                update(db, "DELETE FROM short_cut_category")
                for (category in pair.first) {
                    insert(db, "INSERT OR REPLACE INTO short_cut_category (id, title, sort) VALUES (?, ?, ?)", category.id, category.title, category.sort)
                }
                for (link in pair.second) {
                    insert(
                        db, "INSERT OR REPLACE INTO link_item (id, categoryId, title, url, icon, readOnly) VALUES (?, ?, ?, ?, ?, ?)",
                        link.id, link.categoryId, link.title, link.url, link.icon, link.readOnly
                    )
                }
                // Returns the number of categories, not links: 3 categories with 20 links gives 3.
                return pair.first.size
            }
            21 -> {
                // COUNT(*) yields one row even on an empty table; the 0 fallback covers a cursor
                // with none.
                val cursor = query((dao as ShortCutDao).database, "SELECT COUNT(*) FROM short_cut_entry")
                try {
                    return if (cursor.moveToFirst()) cursor.getInt(0) else 0
                } finally {
                    cursor.close()
                }
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = arg as Pair<String, String?>
                // pair is (url, icon) but the SQL binds icon first; a null icon clears the column,
                // and an unknown url changes 0 rows.
                return update((dao as BrowserHistoryDao).database, "UPDATE browser_history SET icon = ? WHERE url = ?", pair.second, pair.first)
            }
            else -> throw IllegalArgumentException("no query of kind $kind")
        }
    }

    companion object {
        /**
         * Writers plus kind 19, which reads three tables; a kind left out of this set runs its
         * statements with no transaction of its own.
         */
        private val TRANSACTION_KINDS = setOf(3, 5, 6, 7, 8, 9, 12, 13, 14, 16, 17, 18, 19, 20, 22)

        /**
         * count sizes the pooled statement and must equal the number of ? in sql. Parameters are
         * 1-based, hence index + 1; Booleans become 1 or 0, every other Number goes through toLong
         * so a fraction is dropped, and any other object is bound as its toString.
         */
        private fun bind(count: Int, sql: String, args: Array<out Any?>): RoomSQLiteQuery {
            val statement = RoomSQLiteQuery.acquire(sql, count)
            args.forEachIndexed { index, value ->
                when (value) {
                    null -> statement.bindNull(index + 1)
                    is String -> statement.bindString(index + 1, value)
                    is Boolean -> statement.bindLong(index + 1, if (value) 1L else 0L)
                    is Number -> statement.bindLong(index + 1, value.toLong())
                    else -> statement.bindString(index + 1, value.toString())
                }
            }
            return statement
        }

        /** The cursor of a SELECT; the caller closes it. */
        fun query(db: RoomDatabase, sql: String, vararg args: Any?): Cursor {
            val statement = bind(args.size, sql, args)
            // The pooled statement is released even if the query throws; the returned cursor
            // belongs to the caller.
            try {
                return dbQuery(db, statement, false, null)
            } finally {
                statement.release()
            }
        }

        /** Runs an UPDATE or DELETE and returns the rows it changed. */
        fun update(db: RoomDatabase, sql: String, vararg args: Any?): Int {
            // A fresh statement is compiled for each call and closed by use; the RoomSQLiteQuery
            // only carries the bindings, copied over by bindTo and then released.
            // executeUpdateDelete returns the changed row count.
            return db.compileStatement(sql).use { statement ->
                bind(args.size, sql, args).also { it.bindTo(statement); it.release() }
                statement.executeUpdateDelete()
            }
        }

        /** Runs an INSERT and returns the new row id. */
        fun insert(db: RoomDatabase, sql: String, vararg args: Any?): Long {
            return db.compileStatement(sql).use { statement ->
                bind(args.size, sql, args).also { it.bindTo(statement); it.release() }
                // executeInsert returns the inserted row's id, or -1 if the insert fails.
                statement.executeInsert()
            }
        }

        fun deleteIds(db: RoomDatabase, table: String, ids: Collection<*>): Int {
            if (ids.isEmpty()) return 0
            // For ids [3, 5, 9] this builds "?,?,?", giving DELETE FROM table WHERE id IN (?,?,?)
            // with each id bound; the table name goes into the SQL as text.
            val placeholders = ids.joinToString(",") { "?" }
            return update(db, "DELETE FROM $table WHERE id IN ($placeholders)", *ids.toTypedArray())
        }

        /**
         * Presized to the cursor's row count; the cursor is closed even when a row mapper throws,
         * and an empty cursor gives an empty list.
         */
        private inline fun <T> rows(cursor: Cursor, row: (Cursor) -> T): List<T> {
            try {
                val list = ArrayList<T>(cursor.count)
                while (cursor.moveToNext()) list.add(row(cursor))
                return list
            } finally {
                cursor.close()
            }
        }

        private fun Cursor.string(name: String): String? {
            // Throws IllegalArgumentException when the column is absent; a NULL value comes back
            // as null, which the mappers below turn into "" for title, url and keyword.
            val index = getColumnIndexOrThrow(name)
            return if (isNull(index)) null else getString(index)
        }

        private fun Cursor.int(name: String): Int = getInt(getColumnIndexOrThrow(name))
        private fun Cursor.long(name: String): Long = getLong(getColumnIndexOrThrow(name))

        fun bookmarks(db: RoomDatabase, sql: String, vararg args: Any?): List<CategoryData> =
            rows(query(db, sql, *args)) {
                CategoryData(it.int("id"), it.int("type"), it.string("title") ?: "", it.string("url") ?: "", it.string("icon"), it.long("time"))
            }

        fun histories(db: RoomDatabase, sql: String, vararg args: Any?): List<HistoryData> =
            rows(query(db, sql, *args)) {
                HistoryData(it.int("id"), it.string("title") ?: "", it.string("url") ?: "", it.string("icon"), it.long("time"))
            }

        fun searchHistory(db: RoomDatabase): List<SearchHistory> =
            rows(query(db, "SELECT * FROM search_history ORDER BY time DESC, id DESC")) {
                SearchHistory(it.int("id"), it.string("keyword") ?: "", it.long("time"))
            }

        fun entries(db: RoomDatabase): List<ShortCutEntryItem> =
            rows(query(db, "SELECT * FROM short_cut_entry ORDER BY sort, id")) {
                // isRoot is stored as an integer; any nonzero value reads as true.
                ShortCutEntryItem(
                    it.int("id"), it.string("title") ?: "", it.string("url") ?: "", it.string("icon"),
                    it.int("type"), it.int("isRoot") != 0, it.long("sort")
                )
            }

        /** Each category with its links; a link is selected while a home entry has its url. */
        fun categories(db: RoomDatabase): List<ShortCutUIData> {
            val onHome = rows(query(db, "SELECT url FROM short_cut_entry")) { it.getString(0) }.toHashSet()
            // groupBy keeps the query's id order inside each category's list.
            val links = rows(query(db, "SELECT * FROM link_item ORDER BY categoryId, id")) {
                val url = it.string("url") ?: ""
                LinkItem(
                    it.int("id"), it.int("categoryId"), it.string("title") ?: "", url, it.string("icon"),
                    it.int("readOnly") != 0, url in onHome
                )
            }.groupBy { it.categoryId }
            // A category with no links gets an empty list; links whose categoryId matches no
            // category row appear nowhere.
            return rows(query(db, "SELECT * FROM short_cut_category ORDER BY sort, id")) {
                ShortCutCategory(it.int("id"), it.string("title") ?: "", it.int("sort"))
            }.map { ShortCutUIData(it, links[it.id].orEmpty()) }
        }
    }
}
