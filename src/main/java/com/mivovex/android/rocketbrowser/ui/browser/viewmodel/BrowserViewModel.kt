package com.mivovex.android.rocketbrowser.ui.browser.viewmodel

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebViewDatabase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.store.SettingsRepositoryImpl
import app.store.UserAgentRepositoryImpl
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.MMKVUtil
import config.WebConfig
import j1.UserAgentConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import repository.BrowserHistoryRepository
import startup.PostSkinSetupTask

/**
 * The browser's page settings as flows, each kept so it holds across a restart: privacy
 * (incognito) mode, image mode, dark mode and portrait lock in MMKV; font size and user agent in
 * the settings DataStore (the settings screen's repositories, so both screens share one store).
 * config folds them into the WebConfig new web views are made with.
 */
class BrowserViewModel : ViewModel(), KoinComponent {

    val historyRepository: BrowserHistoryRepository by inject()

    val privacyState = MutableStateFlow(MMKVUtil.get(KEY_PRIVACY, false) as Boolean)
    val imageModeState = MutableStateFlow(MMKVUtil.get(KEY_IMAGE_MODE, 0) as Int)
    val darkModeSettingState = MutableStateFlow(MMKVUtil.get(KEY_DARK_MODE, 0) as Int)
    val settingsRepository = SettingsRepositoryImpl()
    val userAgentRepository = UserAgentRepositoryImpl()

    /** The saved font size (text zoom in percent), 100 while none was saved. */
    val fontSize: Flow<Int> = settingsRepository.fontSizeFlow().map { it ?: FONT_SIZE_DEFAULT }
    val fontSizeState: StateFlow<Int> = fontSize.stateIn(viewModelScope, SharingStarted.Eagerly, FONT_SIZE_DEFAULT)
    /** The chosen user agent. */
    val userAgent: Flow<UserAgentConfig> = userAgentRepository.userAgentFlow()
    val userAgentState: StateFlow<UserAgentConfig?> = userAgent.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val lockPortraitState = MutableStateFlow(MMKVUtil.get(KEY_LOCK_PORTRAIT, false) as Boolean)
    val removeAdsState = MutableStateFlow(MMKVUtil.get(KEY_REMOVE_ADS, false) as Boolean)
    /** The ad SDK treats the user as a non-member; members see no reward-ad button. */
    val nonMemberState = MutableStateFlow(!SQAdManager.isMember())
    /** Reader mode: never switched on in this app; kept hot by a no-op collector. */
    val stateFlag = MutableStateFlow(false)

    val imageMode: Flow<Int> get() = imageModeState
    val darkMode: Flow<Int> get() = darkModeSettingState

    val config: StateFlow<WebConfig> =
        combine(userAgentState, fontSizeState, imageModeState, darkModeSettingState) { ua, size, image, dark ->
            WebConfig(userAgent = ua?.userAgent, textZoom = size, imageMode = image, darkMode = dark)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, WebConfig())

    fun privacyEnabled(): Boolean = privacyState.value
    fun isIncognitoMode(): Boolean = privacyState.value
    fun isPrivateMode(): Boolean = privacyState.value

    fun setIncognito(enabled: Boolean) {
        MMKVUtil.save(KEY_PRIVACY, enabled)
        privacyState.value = enabled
    }

    fun noImageCount(): Int = imageModeState.value

    /** 0 loads images, 1 blocks network images, 2 loads none. */
    fun setImageMode(mode: Int) {
        MMKVUtil.save(KEY_IMAGE_MODE, mode)
        imageModeState.value = mode
    }

    fun setNoImageMode(mode: Int) = setImageMode(mode)

    /** The image-mode sheet's pick: row 0 (auto) is mode 1, row 1 (block) mode 2. */
    fun changeImageMode(index: Int) = setImageMode(index + 1)

    fun darkModeState(): Int = darkModeSettingState.value
    fun darkModeSetting(): Int = darkModeSettingState.value

    /** 0 default, 1 force dark, 2 follow system. */
    fun setDarkMode(mode: Int) {
        MMKVUtil.save(KEY_DARK_MODE, mode)
        darkModeSettingState.value = mode
        PostSkinSetupTask.applyDarkMode(mode, get())
    }

    fun launchFontSize(size: Int) {
        val value = size.coerceIn(FONT_SIZE_MIN, FONT_SIZE_MAX)
        viewModelScope.launch { settingsRepository.saveFontSize(value) }
    }

    /** A step of +1 or -1 moves the font size by 20, within 80..160. */
    fun launchFontSizeStep(step: Int) {
        launchFontSize(fontSizeState.value + step * FONT_SIZE_STEP)
    }

    /** Keeps the id of the picked [UserAgentConfig]. */
    fun setUserAgent(id: Int) {
        viewModelScope.launch { userAgentRepository.selectUserAgent(id) }
    }

    /** Every user agent, the chosen one selected. */
    fun userAgents(): Flow<List<UserAgentConfig>> = userAgentRepository.userAgentsFlow()

    fun setLockPortrait(locked: Boolean) {
        MMKVUtil.save(KEY_LOCK_PORTRAIT, locked)
        lockPortraitState.value = locked
    }

    /** Keeps the open-external-app confirm's checkbox. */
    suspend fun saveOpenAppChoice(checked: Boolean) {
        MMKVUtil.save(KEY_OPEN_APP_CHOICE, checked)
    }

    fun readerModeFlag(): Boolean = stateFlag.value

    fun launchRemoveAds() {
        MMKVUtil.save(KEY_REMOVE_ADS, true)
        removeAdsState.update { true }
    }

    /** Clears what the clear-data sheet's web items name: storage, cookies and form data. */
    fun clearWebViewData() {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
    }

    /** Deletes every browsing history record. */
    fun clearHistory() {
        viewModelScope.launch { historyRepository.clearHistory() }
    }

    /** Deletes the form data (autofill entries) the WebView kept. */
    fun clearWebViewForm() {
        WebViewDatabase.getInstance(getKoin().get<Context>()).clearFormData()
    }

    companion object {
        const val KEY_PRIVACY = "browser_privacy_mode"
        const val KEY_IMAGE_MODE = "browser_image_mode"
        const val KEY_DARK_MODE = "browser_dark_mode"
        const val KEY_LOCK_PORTRAIT = "browser_lock_portrait"
        const val KEY_REMOVE_ADS = "browser_remove_ads"
        const val KEY_OPEN_APP_CHOICE = "browser_open_app_choice"
        const val FONT_SIZE_MIN = 80
        const val FONT_SIZE_MAX = 160
        const val FONT_SIZE_STEP = 20
        const val FONT_SIZE_DEFAULT = 100
    }
}
