/*
 * A DataStore edit block that writes one Boolean.
 */
package app.store

import androidx.datastore.preferences.core.MutablePreferences
import store.SettingsStore

/**
 * DataStore edit that saves the settings switch.
 */
class BooleanSettingEditor(private val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // PreferenceFlow of kind 6 reads this key, so its collectors see the saved value.
        preferences[SettingsStore.SETTING_SWITCH] = enabled
    }
}
