/*
 * Keeps the chosen search engine in the settings DataStore and the search history in the database.
 * The chosen id comes from one PreferenceFlow and falls back to DEFAULT_ENGINE when nothing has
 * been saved. searchEngines and searchEngine both derive from that flow, so a selectSearchEngine
 * write reaches both. The engines are a fixed list in the companion, which also builds result URLs
 * from them.
 */
package repository

import androidx.datastore.preferences.core.edit
import app.flow.PreferenceFlow
import com.mivovex.android.repository.db.CacheDatabase
import com.mivovex.android.repository.db.dao.SearchHistoryDao
import entity.SearchHistory
import j1.SearchEngineItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.context.GlobalContext
import store.SettingsStore
import java.net.URLEncoder

/**
 * The search engines (ids 1..6), the chosen one, and the search history.
 */
class SearchEngineRepository(
    private val store: SettingsStore = GlobalContext.get().get(),
    database: Lazy<CacheDatabase> = lazy { GlobalContext.get().get<CacheDatabase>() },
) {
    val dao: Lazy<SearchHistoryDao> = lazy { database.value.searchHistoryDao() }

    // A saved id outside ENGINES passes through unchanged, and the two readers handle it
    // differently. For example, with id 9 saved, searchEngines marks no engine as selected, while
    // searchEngine returns engine 1 marked as selected.
    private fun selectedId(): Flow<Int> = PreferenceFlow(store.dataStore.data, 2).map { it as Int? ?: DEFAULT_ENGINE }

    /** Every engine, the chosen one with selected set. */
    fun searchEngines(): Flow<List<SearchEngineItem>> =
        selectedId().map { id -> ENGINES.map { it.copy(selected = it.engineId == id) } }

    /** The chosen engine; an unknown saved id gives the default. */
    fun searchEngine(): Flow<SearchEngineItem> =
        selectedId().map { id -> (engine(id) ?: ENGINES[0]).copy(selected = true) }

    // Stores any id without checking it against ENGINES. The readers deal with unknown ids.
    suspend fun selectSearchEngine(engineId: Int) {
        store.dataStore.edit { it[SettingsStore.SEARCH_ENGINE] = engineId }
    }

    fun searchHistory(): Flow<List<SearchHistory>> = dao.value.all()

    suspend fun addSearchHistory(keyword: String) {
        // Each search is stored with the current epoch milliseconds.
        dao.value.insert(SearchHistory(0, keyword, System.currentTimeMillis()))
    }

    suspend fun deleteSearchHistory(id: Int) {
        dao.value.delete(id)
    }

    suspend fun clearSearchHistory() {
        dao.value.deleteAll()
    }

    companion object {
        const val DEFAULT_ENGINE = 1

        /**
         * ENGINES[0] is the fallback for searchEngine and searchUrl and has the id DEFAULT_ENGINE,
         * so the first entry must stay first. Each url template holds %s where the encoded words
         * go.
         */
        @JvmField
        val ENGINES = listOf(
            SearchEngineItem(1, "百度", "https://www.baidu.com/s?wd=%s"),
            SearchEngineItem(2, "360搜索", "https://www.so.com/s?q=%s"),
            SearchEngineItem(3, "无追搜索", "https://www.wuzhuiso.com/s?q=%s"),
            SearchEngineItem(4, "必应", "https://www.bing.com/search?q=%s"),
            SearchEngineItem(5, "夸克", "https://quark.sm.cn/s?q=%s"),
            SearchEngineItem(6, "谷歌", "https://www.google.com/search?q=%s"),
        )

        /**
         * Scans the six entries and returns null for an unknown id. searchUrl uses this lookup
         * with the same ENGINES[0] fallback, and URLEncoder form-encodes the words, so a space
         * becomes + and & becomes %26.
         */
        @JvmStatic
        fun engine(engineId: Int): SearchEngineItem? = ENGINES.firstOrNull { it.engineId == engineId }

        /** The engine's result page for the words, e.g. engine 1 and "a b" gives ...?wd=a+b. */
        @JvmStatic
        fun searchUrl(engineId: Int, words: String): String =
            (engine(engineId) ?: ENGINES[0]).url.replace("%s", URLEncoder.encode(words, "UTF-8"))
    }
}
