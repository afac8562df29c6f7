package app.flow

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import store.SettingsStore

/**
 * The settings data mapped to one value, picked by kind: 0 font size, 1 user agent id, 2 search
 * engine id, 3 image mode (Int or null when never saved), 6 the settings switch (Boolean or null).
 */
class PreferenceFlow(private val data: Flow<Preferences>, private val kind: Int) : Flow<Any?> {

    fun value(preferences: Preferences): Any? = when (kind) {
        0 -> preferences[SettingsStore.FONT_SIZE]
        1 -> preferences[SettingsStore.USER_AGENT]
        2 -> preferences[SettingsStore.SEARCH_ENGINE]
        3 -> preferences[SettingsStore.IMAGE_MODE]
        6 -> preferences[SettingsStore.SETTING_SWITCH]
        else -> throw IllegalArgumentException("no preference of kind $kind")
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.collect { collector.emit(value(it)) }
    }
}
