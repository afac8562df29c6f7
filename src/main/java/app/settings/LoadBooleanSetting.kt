/*
 * Suspending read of one boolean setting. It takes the first value of a PreferenceFlow over the
 * settings DataStore.
 */
package app.settings

import app.flow.PreferenceFlow
import app.store.SettingsRepositoryImpl
import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

internal class LoadBooleanSetting(private val model: BrowserSettingViewModel) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val data = (model.settingsRepository as SettingsRepositoryImpl).dataStore().data
        // An empty flow or a null value counts as false, so only a stored true returns true.
        val enabled = PreferenceFlow(data, 6).firstOrNull() as Boolean?
        return enabled == true
    }
}
