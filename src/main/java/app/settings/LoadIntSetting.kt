/*
 * Suspending read of the stored font size, taken from the first value of the repository's font
 * size flow.
 */
package app.settings

import app.store.SettingsRepositoryImpl
import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

internal class LoadIntSetting(private val model: BrowserSettingViewModel) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val fontSizeFlow = (model.settingsRepository as SettingsRepositoryImpl).fontSizeFlow()
        // An empty flow or a null value falls back to 100.
        val value = fontSizeFlow.firstOrNull() as Int?
        return value ?: 100
    }
}
