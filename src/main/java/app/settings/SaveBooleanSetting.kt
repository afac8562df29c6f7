/*
 * Suspending write of one boolean setting. It edits the settings DataStore through a
 * BooleanSettingEditor that carries the given value.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.store.BooleanSettingEditor
import app.store.SettingsRepositoryImpl
import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingViewModel
import kotlinx.coroutines.CoroutineScope

internal class SaveBooleanSetting(private val model: BrowserSettingViewModel, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataStore = (model.settingsRepository as SettingsRepositoryImpl).dataStore()
        // DataStore applies the whole edit as one atomic transaction.
        dataStore.edit(BooleanSettingEditor(enabled))
    }
}
