package app.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.flow.PreferenceFlow
import kotlinx.coroutines.flow.Flow
import org.koin.core.context.GlobalContext
import store.SettingsStore

/**
 * Font size and the settings switch, kept in the settings DataStore.
 */
class SettingsRepositoryImpl(private val store: SettingsStore = GlobalContext.get().get()) {
    fun dataStore(): DataStore<Preferences> = store.dataStore

    /** The saved font size, or null while none was saved (the page then uses 100). */
    @Suppress("UNCHECKED_CAST")
    fun fontSizeFlow(): Flow<Int?> = PreferenceFlow(store.dataStore.data, 0) as Flow<Int?>

    suspend fun saveFontSize(size: Int) {
        store.dataStore.edit { it[SettingsStore.FONT_SIZE] = size }
    }
}
