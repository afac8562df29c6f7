package repository

import androidx.datastore.preferences.core.edit
import app.flow.PreferenceFlow
import app.store.SettingsRepositoryImpl
import app.store.UserAgentRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.context.GlobalContext
import store.SettingsStore

/**
 * The browser's preferences in the settings DataStore: font size and the switch
 * ([settingsRepository]), the user agent ([userAgentRepository]) and the image mode.
 */
class PreferenceRepository(private val store: SettingsStore = GlobalContext.get().get()) {
    @JvmField val settingsRepository = SettingsRepositoryImpl(store)
    @JvmField val userAgentRepository = UserAgentRepositoryImpl(store)

    /** Font size in percent, 100 while none was saved. */
    fun fontSize(): Flow<Int> = settingsRepository.fontSizeFlow().map { it ?: 100 }

    /** 0 images shown (default), 1 smart no-image, 2 no images. */
    fun imageMode(): Flow<Int> = PreferenceFlow(store.dataStore.data, 3).map { it as Int? ?: 0 }

    suspend fun saveImageMode(mode: Int) {
        store.dataStore.edit { it[SettingsStore.IMAGE_MODE] = mode }
    }
}
