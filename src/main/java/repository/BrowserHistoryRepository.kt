/*
 * Wraps the browsing-history DAO for listing, searching, recording visits, updating icons and
 * deleting. Like the other repositories, it resolves the database from Koin's global container on
 * the first DAO call rather than at construction.
 */
package repository

import com.mivovex.android.repository.db.CacheDatabase
import com.mivovex.android.repository.db.dao.BrowserHistoryDao
import data.HistoryData
import kotlinx.coroutines.flow.Flow
import org.koin.core.context.GlobalContext

/**
 * Visited pages, latest visit first; a page keeps only its latest visit.
 */
class BrowserHistoryRepository(database: Lazy<CacheDatabase> = lazy { GlobalContext.get().get<CacheDatabase>() }) {
    val dao: Lazy<BrowserHistoryDao> = lazy { database.value.browserHistoryDao() }

    fun history(): Flow<List<HistoryData>> = dao.value.all()

    /** Pages whose title or url holds the keyword. */
    fun search(keyword: String): Flow<List<HistoryData>> = dao.value.search(keyword)

    // Each visit is stamped with the current epoch milliseconds.
    suspend fun addHistory(title: String, url: String, icon: String?): Long =
        dao.value.insert(HistoryData(0, title, url, icon, System.currentTimeMillis()))

    // Changes only the icon of rows for this url, so an icon that arrives after addHistory can
    // still be attached.
    suspend fun updateIcon(url: String, icon: String?) {
        dao.value.updateIcon(url, icon)
    }

    suspend fun deleteHistory(ids: Collection<Int>) {
        dao.value.deleteByIds(ids)
    }

    // Removes every row. deleteHistory removes only the given ids.
    suspend fun clearHistory() {
        dao.value.deleteAll()
    }
}
