package repository

import androidx.datastore.preferences.core.edit
import com.mivovex.android.repository.db.CacheDatabase
import com.mivovex.android.repository.db.dao.ShortCutDao
import com.mivovex.android.repository.network.api.service.ShortCutService
import com.mivovex.android.repository.uidata.ShortCutUIData
import entity.LinkItem
import entity.ShortCutCategory
import entity.ShortCutEntryItem
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import store.SettingsStore

/**
 * The home shortcut grid and the link categories. The grid is seeded once from the shortcut
 * service's entries; the categories are refreshed from the service.
 */
class ShortCutRepository(
    database: Lazy<CacheDatabase> = lazy { GlobalContext.get().get<CacheDatabase>() },
    private val service: Lazy<ShortCutService> = lazy { GlobalContext.get().get<ShortCutService>() },
    private val store: Lazy<SettingsStore> = lazy { GlobalContext.get().get<SettingsStore>() },
) {
    val dao: Lazy<ShortCutDao> = lazy { database.value.shortCutDao() }

    fun shortCutEntries(): Flow<List<ShortCutEntryItem>> = dao.value.entries()

    /** Stores the service's default entries, the first time only. */
    suspend fun loadDefaultEntries() {
        val dataStore = store.value.dataStore
        if (dataStore.data.first()[SettingsStore.SHORT_CUT_SEEDED] == true) return
        val entries = service.value.shortCutEntries()
        // The first insert restarts the grid's collectLatest, which cancels this call: seeding finishes uncancelled.
        withContext(NonCancellable) {
        for (entry in entries) {
            addShortCut(entry.title, entry.url, entry.icon, entry.type, entry.type != ShortCutEntryItem.TYPE_LINK)
        }
        dataStore.edit { it[SettingsStore.SHORT_CUT_SEEDED] = true }
        }
    }

    /** Adds a cell at the end of the grid; type 2 or 3 with isRoot adds the whole folder. */
    suspend fun addShortCut(title: String, url: String, icon: String?, type: Int, isRoot: Boolean): Long =
        dao.value.insert(ShortCutEntryItem(0, title, url, icon, type, isRoot, System.currentTimeMillis()))

    suspend fun removeShortCut(id: Int) {
        dao.value.delete(id)
    }

    /** Removes every cell opening this url. */
    suspend fun removeShortCut(url: String) {
        dao.value.deleteByUrl(url)
    }

    /** Puts the link on the grid, or takes it off when it is there (selected). */
    suspend fun toggleLink(link: LinkItem) {
        if (link.selected) {
            removeShortCut(link.url)
        } else {
            addShortCut(link.title, link.url, link.icon, ShortCutEntryItem.TYPE_LINK, false)
        }
    }

    /** Categories with their links, each link selected while it is on the grid. */
    fun categories(): Flow<List<ShortCutUIData>> = dao.value.categories()

    /** Replaces the stored categories and links with the service's. */
    suspend fun refreshCategories() {
        val categories = service.value.shortCutCategories()
        dao.value.replaceCategories(
            categories.map { ShortCutCategory(it.id, it.title, it.sort) },
            categories.flatMap { category -> category.links.map { it.copy(categoryId = category.id, selected = false) } }
        )
    }
}
