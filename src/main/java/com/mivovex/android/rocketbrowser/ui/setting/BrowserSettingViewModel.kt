package com.mivovex.android.rocketbrowser.ui.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SaveBooleanSetting
import app.settings.SaveIntSetting
import app.settings.SaveIntSettingByKey
import app.store.SettingsRepositoryImpl
import app.store.UserAgentRepositoryImpl
import j1.UserAgentConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The browser settings screen's model: the font size, the chosen user agent and the switch row,
 * all kept in the settings DataStore.
 */
class BrowserSettingViewModel : ViewModel() {
    val settingsRepository = SettingsRepositoryImpl()
    val userAgentRepository = UserAgentRepositoryImpl()

    /** The saved font size, 100 while none was saved. */
    val settingSnapshots: Flow<Int> = settingsRepository.fontSizeFlow().map { it ?: 100 }

    /** The chosen user agent. */
    val settingUpdates: Flow<UserAgentConfig> = userAgentRepository.userAgentFlow()

    fun updateFontSize(size: Int) {
        viewModelScope.launch(block = SaveIntSettingByKey(this, size))
    }

    fun switchUserAgent(id: Int) {
        viewModelScope.launch(block = SaveIntSetting(this, id))
    }

    fun saveSettingSwitch(enabled: Boolean) {
        viewModelScope.launch(block = SaveBooleanSetting(this, enabled))
    }
}
