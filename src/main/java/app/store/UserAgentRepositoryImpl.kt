/*
 * Keeps the chosen user-agent id in the settings DataStore and exposes it over the fixed
 * USER_AGENTS list. selectUserAgent writes the id, and both public flows re-map each id that
 * selectedId emits.
 */
package app.store

import androidx.datastore.preferences.core.edit
import app.flow.PreferenceFlow
import j1.UserAgentConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.context.GlobalContext
import store.SettingsStore

/**
 * The user agents the browser offers and the chosen one (default id 1, the WebView's own).
 */
class UserAgentRepositoryImpl(private val store: SettingsStore = GlobalContext.get().get()) {

    /**
     * A null value maps to DEFAULT_ID, so with nothing saved the first entry is the chosen one.
     */
    private fun selectedId(): Flow<Int> = PreferenceFlow(store.dataStore.data, 1).map { it as Int? ?: DEFAULT_ID }

    /** Every user agent, the chosen one with selected set. */
    fun userAgentsFlow(): Flow<List<UserAgentConfig>> =
        selectedId().map { id -> USER_AGENTS.map { it.copy(selected = it.id == id) } }

    /** The chosen user agent; an unknown saved id gives the default. */
    fun userAgentFlow(): Flow<UserAgentConfig> =
        selectedId().map { id -> (USER_AGENTS.firstOrNull { it.id == id } ?: USER_AGENTS[0]).copy(selected = true) }

    /**
     * Stores any id without checking it; saving 9, for example, makes userAgentFlow fall back to
     * USER_AGENTS[0], while userAgentsFlow marks no entry as selected.
     */
    suspend fun selectUserAgent(id: Int) {
        store.dataStore.edit { it[SettingsStore.USER_AGENT] = id }
    }

    companion object {
        const val DEFAULT_ID = 1

        /**
         * The ids run 1 to 4 in list order, so USER_AGENTS[0] is the DEFAULT_ID entry that
         * userAgentFlow falls back to.
         */
        @JvmField
        val USER_AGENTS = listOf(
            UserAgentConfig(1, "默认", null),
            UserAgentConfig(
                2, "电脑",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"
            ),
            UserAgentConfig(
                3, "iPhone",
                "Mozilla/5.0 (iPhone; CPU iPhone OS 17_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.0 Mobile/15E148 Safari/604.1"
            ),
            UserAgentConfig(
                4, "iPad",
                "Mozilla/5.0 (iPad; CPU OS 17_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.0 Mobile/15E148 Safari/604.1"
            ),
        )
    }
}
