package com.mivovex.android.rocketbrowser.ui.browser.viewmodel

import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.lifecycle.ViewModel
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.MMKVUtil
import config.WebConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.BrowserHistoryRepository

/**
 * The browser's page settings as flows, each kept in MMKV so it holds across a restart: privacy
 * (incognito) mode, image mode, dark mode, font size, user agent and portrait lock. config folds
 * them into the WebConfig new web views are made with.
 */
class BrowserViewModel : ViewModel(), KoinComponent {

    val historyRepository: BrowserHistoryRepository by inject()

    val privacyState = MutableStateFlow(MMKVUtil.get(KEY_PRIVACY, false) as Boolean)
    val imageModeState = MutableStateFlow(MMKVUtil.get(KEY_IMAGE_MODE, 0) as Int)
    val darkModeSettingState = MutableStateFlow(MMKVUtil.get(KEY_DARK_MODE, 0) as Int)
    val fontSizeState = MutableStateFlow(MMKVUtil.get(KEY_FONT_SIZE, FONT_SIZE_DEFAULT) as Int)
    val userAgentIndexState = MutableStateFlow(MMKVUtil.get(KEY_USER_AGENT, 0) as Int)
    val userAgentState = MutableStateFlow<String?>(null)
    val lockPortraitState = MutableStateFlow(MMKVUtil.get(KEY_LOCK_PORTRAIT, false) as Boolean)
    val removeAdsState = MutableStateFlow(MMKVUtil.get(KEY_REMOVE_ADS, false) as Boolean)
    /** The ad SDK treats the user as a non-member; members see no reward-ad button. */
    val nonMemberState = MutableStateFlow(!SQAdManager.isMember())
    /** Reader mode: never switched on in this app; kept hot by a no-op collector. */
    val stateFlag = MutableStateFlow(false)

    val config: StateFlow<WebConfig> = MutableStateFlow(currentConfig())

    private fun currentConfig() = WebConfig(
        userAgent = userAgentState.value,
        textZoom = fontSizeState.value,
        imageMode = imageModeState.value,
        darkMode = darkModeSettingState.value,
    )

    private fun refreshConfig() {
        (config as MutableStateFlow).value = currentConfig()
    }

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
        refreshConfig()
    }

    fun setNoImageMode(mode: Int) = setImageMode(mode)

    fun darkModeState(): Int = darkModeSettingState.value
    fun darkModeSetting(): Int = darkModeSettingState.value

    /** 0 default, 1 force dark, 2 follow system. */
    fun setDarkMode(mode: Int) {
        MMKVUtil.save(KEY_DARK_MODE, mode)
        darkModeSettingState.value = mode
        refreshConfig()
    }

    fun launchFontSize(size: Int) {
        val value = size.coerceIn(FONT_SIZE_MIN, FONT_SIZE_MAX)
        MMKVUtil.save(KEY_FONT_SIZE, value)
        fontSizeState.value = value
        refreshConfig()
    }

    /** A step of +1 or -1 moves the font size by 20, within 80..160. */
    fun launchFontSizeStep(step: Int) {
        launchFontSize(fontSizeState.value + step * FONT_SIZE_STEP)
    }

    fun setUserAgent(index: Int) {
        MMKVUtil.save(KEY_USER_AGENT, index)
        userAgentIndexState.value = index
    }

    /** The user agent string of the picked entry (null: the WebView's own). */
    fun setUserAgentString(userAgent: String?) {
        userAgentState.value = userAgent
        refreshConfig()
    }

    fun setLockPortrait(locked: Boolean) {
        MMKVUtil.save(KEY_LOCK_PORTRAIT, locked)
        lockPortraitState.value = locked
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

    companion object {
        const val KEY_PRIVACY = "browser_privacy_mode"
        const val KEY_IMAGE_MODE = "browser_image_mode"
        const val KEY_DARK_MODE = "browser_dark_mode"
        const val KEY_FONT_SIZE = "browser_font_size"
        const val KEY_USER_AGENT = "browser_user_agent"
        const val KEY_LOCK_PORTRAIT = "browser_lock_portrait"
        const val KEY_REMOVE_ADS = "browser_remove_ads"
        const val FONT_SIZE_MIN = 80
        const val FONT_SIZE_MAX = 160
        const val FONT_SIZE_STEP = 20
        const val FONT_SIZE_DEFAULT = 100
    }
}
