package store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * The settings DataStore (file "settings.preferences_pb") and its keys. DataStore allows one
 * instance a file, so stores on the same file share it.
 */
class SettingsStore(context: Context) {
    val dataStore: DataStore<Preferences> = context.applicationContext.preferencesDataStoreFile(FILE_NAME).let { file ->
        synchronized(stores) {
            stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create(produceFile = { file }) }
        }
    }

    companion object {
        const val FILE_NAME = "settings"

        /** Web page text zoom in percent, default 100. */
        @JvmField val FONT_SIZE = intPreferencesKey("font_size")
        /** Id of the chosen [j1.UserAgentConfig], default 1. */
        @JvmField val USER_AGENT = intPreferencesKey("user_agent")
        /** Id (1..6) of the chosen search engine, default 1. */
        @JvmField val SEARCH_ENGINE = intPreferencesKey("search_engine")
        /** Image mode: 0 images shown, 1 smart no-image, 2 no images. */
        @JvmField val IMAGE_MODE = intPreferencesKey("image_mode")
        /** The switch row of the browser settings screen. */
        @JvmField val SETTING_SWITCH = booleanPreferencesKey("setting_switch")
        /** Set once the default home shortcut entries were stored. */
        @JvmField val SHORT_CUT_SEEDED = booleanPreferencesKey("short_cut_seeded")

        private val stores = HashMap<String, DataStore<Preferences>>()
    }
}
