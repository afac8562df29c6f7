/*
 * Suspending call that saves the given value as the font size. The settings repository must be a
 * SettingsRepositoryImpl, or the cast throws.
 */
package app.settings

import app.store.SettingsRepositoryImpl
import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingViewModel
import kotlinx.coroutines.CoroutineScope

internal class SaveIntSettingByKey(private val model: BrowserSettingViewModel, private val key: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (model.settingsRepository as SettingsRepositoryImpl).saveFontSize(key)
    }
}
