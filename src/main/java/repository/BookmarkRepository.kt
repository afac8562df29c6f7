/*
 * Gives access to favorites through the bookmark DAO: listing, keyword search, a per-url check,
 * adding and deleting. The DAO is created only on first use, and at that point the database comes
 * from Koin's global container, so constructing the repository does not need Koin to be running
 * yet.
 */
package repository

import com.mivovex.android.repository.db.CacheDatabase
import com.mivovex.android.repository.db.dao.BookmarkDao
import data.CategoryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.context.GlobalContext

/**
 * Favorites (bookmarks), newest first.
 */
class BookmarkRepository(database: Lazy<CacheDatabase> = lazy { GlobalContext.get().get<CacheDatabase>() }) {
    val dao: Lazy<BookmarkDao> = lazy { database.value.bookmarkDao() }

    fun favorites(): Flow<List<CategoryData>> = dao.value.all()

    /** Favorites whose title or url holds the keyword. */
    fun search(keyword: String): Flow<List<CategoryData>> = dao.value.search(keyword)

    // Maps the lookup to true while a row for the url is found and false while it is null.
    fun isFavorite(url: String): Flow<Boolean> = dao.value.findByUrl(url).map { it != null }

    // Stores the current epoch milliseconds as the time and returns the Long that insert gives
    // back.
    suspend fun addFavorite(title: String, url: String, icon: String?): Long =
        dao.value.insert(CategoryData(0, 1, title, url, icon, System.currentTimeMillis()))

    suspend fun deleteFavorites(ids: Collection<Int>) {
        dao.value.deleteByIds(ids)
    }

    suspend fun deleteFavorite(url: String) {
        dao.value.deleteByUrl(url)
    }
}
