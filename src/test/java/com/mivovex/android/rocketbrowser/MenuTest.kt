/*
 * Drives the browser's menu sheet and the screens it opens under Robolectric, mostly by tapping
 * visible labels in shown dialogs rather than by view id. tap finds the newest showing dialog that
 * holds a view with the label, climbs to a clickable ancestor and clicks it; menu opens the sheet
 * through btnMenu and taps a string resource. page makes sure the current BrowserFragment has a
 * web view by loading a local URL. Results are read from started intents, shadow web views,
 * toasts, MMKV values and view-model state, each awaited with AppStart.idleUntil. tearDown stops
 * Koin and clears ActivityTracker so each test's app start begins fresh.
 */
package com.mivovex.android.rocketbrowser

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.ui.search.SearchFragment
import com.mivovex.android.rocketbrowser.browser.web.RocketWebView
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.browser.TabPreviewFragment
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesActivity
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.mivovex.android.rocketbrowser.dialog.FontSizeBottomSheet
import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingActivity
import com.mivovex.android.rocketbrowser.ui.setting.SettingActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import tracking.ActivityTracker

/** The browser's menu sheet and the page settings it opens. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    /**
     * Koin and the ActivityTracker singleton outlive the test, so both are reset before the next
     * app start.
     */
    @After
    fun tearDown() {
        stopKoin()
        ActivityTracker.instance = null
    }

    /**
     * Lists the root first, then every descendant depth-first in child order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * CompoundButton is itself a TextView, so its branch must come first; it falls back to a
     * ToggleButton's textOn when the plain text is blank.
     */
    private fun label(v: View): String? = when (v) {
        is CompoundButton -> listOf(v.text, (v as? android.widget.ToggleButton)?.textOn).firstOrNull { !it.isNullOrBlank() }?.toString()
        is TextView -> v.text?.toString()
        else -> null
    }

    /**
     * ShadowDialog keeps dialogs that have since been dismissed, so only those still showing are
     * kept.
     */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** Taps the view (or its clickable parent) that shows [text] in the newest dialog holding it. */
    private fun tap(text: String) {
        lateinit var found: View
        // The predicate stores the match as a side effect; the assertion message names the text
        // that never appeared.
        assertTrue("no \"$text\" shown", AppStart.idleUntil {
            // Searching newest first means a label repeated in an older dialog underneath is never
            // the one tapped.
            dialogs().reversed().firstNotNullOfOrNull { d -> views(d.window!!.decorView).firstOrNull { label(it) == text } }?.also { found = it } != null
        })
        var v: View = found
        // Climbs until a view with a click listener, a CompoundButton (which toggles on click
        // without a listener), or the top of the tree, where the parent is no longer a View.
        while (!v.hasOnClickListeners() && v !is CompoundButton && v.parent is View) v = v.parent as View
        v.performClick()
        // Idles 300 ms so that what the click posts has run before the caller checks it.
        AppStart.idleUntil(300) { false }
    }

    /** Whether [text] is shown: a toast, a tip dialog or the activity. */
    private fun shown(main: BrowserActivity, text: String) = AppStart.idleUntil {
        // Text counts as shown when it is the latest toast or any label in a showing dialog or the
        // activity's own window.
        ShadowToast.getTextOfLatestToast() == text ||
            (dialogs().map { it.window!!.decorView } + main.window.decorView).any { r -> views(r).any { label(it) == text } }
    }

    private fun menu(main: BrowserActivity, item: Int) {
        main.binding.btnMenu.performClick()
        tap(main.getString(item))
    }

    private fun page(main: BrowserActivity): BrowserFragment {
        val page = main.currentFragment() as BrowserFragment
        // Loads a local URL and idles when the page has no web view yet, so that later webView
        // reads do not fail.
        if (!page.isWebViewInitialized) { page.loadUrl("http://localhost:18080/p", false); AppStart.idleUntil(300) { false } }
        return page
    }

    @Test
    fun menuItemsOpenFavoritesHistoryRefreshShareWindowsAndExit() {
        val main = AppStart.toMainScreen()
        menu(main, R.string.menu_item_favorites)
        assertEquals(FavoritesActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        menu(main, R.string.menu_item_history)
        assertEquals(FavoritesActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        val web = page(main).webView as RocketWebView
        // The shadow web view loads nothing, so the page-finished callback is fired by hand to
        // give the page a current URL.
        shadowOf(web).webViewClient.onPageFinished(web, "http://localhost:18080/p")
        AppStart.idleUntil(500) { false }
        menu(main, R.string.menu_item_refresh)
        // Refresh must reach the web view exactly once.
        assertEquals(1, shadowOf(web).reloadInvocations)
        AppStart.openMenu(main).binding.btnShare.performClick()
        // Share starts a chooser, and the real send intent sits inside it as EXTRA_INTENT.
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("http://localhost:18080/p"))
        menu(main, R.string.menu_item_windows)
        // The windows item opens the tab preview in the full-screen container.
        assertTrue(AppStart.idleUntil { main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) is TabPreviewFragment })
        menu(main, R.string.menu_item_exit)
        assertTrue(main.isFinishing)
    }

    @Test
    fun privacyModeSwitchStopsHistory() {
        val main = AppStart.toMainScreen()
        menu(main, R.string.menu_item_privacy_mode)
        assertTrue(main.browserViewModel.privacyEnabled())
        assertTrue(shown(main, "已开启无痕浏览"))
        val web = page(main).webView as RocketWebView
        shadowOf(web).webViewClient.onPageFinished(web, "http://localhost:18080/p")
        AppStart.idleUntil(500) { false }
        // With privacy on, a finished page leaves the history empty.
        assertTrue(runBlocking { main.browserViewModel.historyRepository.history().first() }.isEmpty())
        main.binding.btnHome.performClick()
        main.findViewById<View>(R.id.text_search)!!.performClick()
        AppStart.idleUntil { main.supportFragmentManager.fragments.any { it is SearchFragment && it.isResumed } }
        val search = main.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().first()
        search.search("隐私词")
        AppStart.idleUntil(500) { false }
        // A search made in privacy mode leaves the search history empty as well.
        assertTrue(runBlocking { search.getSearchViewModel().searchHistory.first() }.isEmpty())
        main.binding.btnTabCount.performClick()
        // The tab preview opens on its second tab, index 1, while privacy is on.
        assertTrue(AppStart.idleUntil { (main.supportFragmentManager.findFragmentById(R.id.full_fragment_container)
            as? TabPreviewFragment)?.previewBinding?.tabPrivacyModeLayout?.selectedTabPosition == 1 })
    }

    @Test
    fun imageModeSheetBlocksAndRestoresImages() {
        val main = AppStart.toMainScreen()
        val web = page(main).webView as RocketWebView
        menu(main, R.string.menu_item_no_image)
        // Turning images off goes through a sheet: pick block, then confirm with 确定.
        tap(main.getString(R.string.image_mode_block))
        tap(main.getString(R.string.sure))
        assertTrue(shown(main, "已开启无图模式"))
        assertTrue(AppStart.idleUntil { web.settings.blockNetworkImage })
        // With images already blocked, the same menu item turns them back on directly, with no
        // sheet.
        menu(main, R.string.menu_item_no_image)
        assertTrue(shown(main, "已关闭无图模式"))
        assertTrue(AppStart.idleUntil { !web.settings.blockNetworkImage })
    }

    /** The shown view labelled [text] in the newest dialog holding it. */
    private fun labelled(text: String): View? =
        dialogs().reversed().firstNotNullOfOrNull { d -> views(d.window!!.decorView).firstOrNull { label(it) == text } }

    @Test
    fun darkModeSheetKeepsThePickAndTheMenuShowsIt() {
        val main = AppStart.toMainScreen()
        val darkMode = main.getString(R.string.menu_item_dark_mode)
        page(main)
        menu(main, R.string.menu_item_dark_mode)
        tap(main.getString(R.string.dark_mode_force_dark))
        // The pick is saved in MMKV under browser_dark_mode: force dark stores 1, and
        // follow-system stores 2 further down.
        assertEquals(1, com.tencent.mmkv.MMKV.defaultMMKV().decodeInt("browser_dark_mode", 0))
        // The page's web view gets the pick (its WebSettingsCompat call needs a WebView provider, which Robolectric lacks).
        assertTrue(AppStart.idleUntil { ShadowLog.getLogsForTag("RocketBrowser").any { it.msg == "dark mode change to 1" } })
        // The pick turns the main screen to the night skin at once: the page background and the search bar's text.
        val skin = { (main.binding.root.background as ColorDrawable).color to main.findViewById<TextView>(R.id.text_search)!!.currentTextColor }
        val night = main.getColor(R.color.page_bg_dark) to main.getColor(R.color.text_primary_dark)
        val day = main.getColor(R.color.page_bg_light) to main.getColor(R.color.text_primary_light)
        assertEquals(night, skin())
        // A screen opened after the pick (设置) shows its top bar's title and its rows in the night text colour.
        val nightSettings = views(settings(main).window.decorView)
        val title = nightSettings.filterIsInstance<QMUIQQFaceView>().first()
        // The top bar title's colour is read through reflection from QMUIQQFaceView's private
        // mTextColor field.
        assertEquals(night.second, ReflectionHelpers.getField<ColorStateList>(title, "mTextColor").defaultColor)
        assertEquals(night.second, (nightSettings.first { label(it) == main.getString(R.string.setting_browser) } as TextView).currentTextColor)
        main.binding.btnMenu.performClick()
        // The menu item is shown selected while dark mode is in force.
        assertTrue(AppStart.idleUntil { labelled(darkMode)?.isSelected == true })
        tap(darkMode)
        // The sheet highlights the kept pick.
        assertTrue((labelled(main.getString(R.string.dark_mode_force_dark))!!.parent as View).isSelected)
        tap(main.getString(R.string.dark_mode_follow_system))
        assertEquals(2, com.tencent.mmkv.MMKV.defaultMMKV().decodeInt("browser_dark_mode", 0))
        // The system runs in day mode here: following it, the menu no longer marks dark mode.
        main.binding.btnMenu.performClick()
        assertTrue(AppStart.idleUntil { labelled(darkMode)?.isSelected == false })
        assertEquals(day, skin())
        // Following the system, a night configuration turns the skin to night; 关闭 turns it back.
        RuntimeEnvironment.setQualifiers("+night")
        main.application.onConfigurationChanged(main.application.resources.configuration)
        assertEquals(night, skin())
        // The menu is still open from before, so the dark mode item can be tapped without opening
        // it again.
        tap(darkMode)
        tap(main.getString(R.string.dark_mode_default))
        assertEquals(day, skin())
        // In day, that screen's back arrow is tinted to stand out from its bar.
        val daySettings = settings(main)
        val back = views(daySettings.window.decorView).filterIsInstance<QMUIAlphaImageButton>().first()
        // The back arrow's tint must differ from the top bar's background colour.
        assertNotEquals((daySettings.binding.topBar.background as ColorDrawable).color, ImageViewCompat.getImageTintList(back)!!.defaultColor)
    }

    @Test
    fun aNonMemberSeesNoFeedAdGetsNoRewardAndASearchLoadsAnInterstitial() {
        val main = AppStart.toMainScreen()
        // The home page asks for a feed ad; a non-member gets none.
        assertEquals(0, (main.currentFragment() as BrowserFragment).binding.feedAdContainer.childCount)
        // The reward video for removing ads pays members only: no confirm, no tip, ads stay.
        assertTrue(AppStart.idleUntil { main.binding.btnRewardAd.isShown })
        main.binding.btnRewardAd.performClick()
        AppStart.idleUntil(500) { false }
        // must_confirm_any marks the reward-confirm dialog; it must not appear for a non-member.
        assertTrue(dialogs().none { it.findViewById<View>(R.id.must_confirm_any) != null })
        assertFalse(shown(main, "广告去除成功，次日生效"))
        assertTrue(main.binding.btnRewardAd.isShown)
        assertEquals("去广告", main.binding.btnRewardAd.text.toString())
        // Each search from the search page asks for an interstitial, which the browser screen requests
        // (the ask served: back to INITIAL), also after a finished page.
        val ads = main.interstitialViewModel
        // Opens the search page from the search bar, waits for a visible SearchFragment, types the
        // words and taps the search/cancel button.
        fun search(words: String) {
            main.findViewById<View>(R.id.text_search)!!.performClick()
            lateinit var search: com.mivovex.android.rocketbrowser.ui.search.SearchFragment
            assertTrue(AppStart.idleUntil {
                main.supportFragmentManager.fragments.filterIsInstance<com.mivovex.android.rocketbrowser.ui.search.SearchFragment>()
                    .firstOrNull { it.view?.isShown == true }?.also { search = it } != null
            })
            search.binding.editSearch.setText(words)
            search.binding.root.findViewById<TextView>(R.id.tv_search_or_cancel)!!.performClick()
        }
        search("苹果")
        // Each search raises showCount by one, and the ad state returns to INITIAL once the
        // request is served.
        assertTrue(AppStart.idleUntil { ads.showCount.value == 1 && ads.adState.value == a2.AdStates.INITIAL })
        val web = page(main).webView
        // Finishing a page with the web view's own URL is what makes the view model load an
        // interstitial, counted by loadCount.
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        assertTrue(AppStart.idleUntil { ads.loadCount.value == 1 })
        search("香蕉")
        assertTrue(AppStart.idleUntil { ads.showCount.value == 2 && ads.adState.value == a2.AdStates.INITIAL })
    }

    @Test
    fun aPaidRewardVideoAsksToConfirmThenRemovesTheAds() {
        val main = AppStart.toMainScreen()
        // The stand-in pays reward videos to members only: the test's own call makes this user one.
        com.jallenia.ad.SQAdManager.setMember(true)
        main.binding.btnRewardAd.performClick()
        lateinit var confirm: View
        // The confirm view is captured from whichever showing dialog contains must_confirm_any.
        assertTrue(AppStart.idleUntil { dialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.must_confirm_any) }?.also { confirm = it } != null })
        confirm.performClick()
        assertTrue(shown(main, "广告去除成功，次日生效"))
        // Once the ads are removed, the reward button is hidden.
        assertTrue(AppStart.idleUntil { !main.binding.btnRewardAd.isShown })
    }

    /** Menu → settings button → 设置. */
    private fun settings(main: BrowserActivity): SettingActivity {
        // Opens the menu through AppStart and returns the SettingActivity that the settings button
        // started.
        AppStart.openMenu(main).binding.btnSetting.performClick()
        return AppStart.started(main, SettingActivity::class.java)
    }

    /** Menu → settings button → 设置 → 浏览器设置: the browser settings screen. */
    private fun browserSettings(main: BrowserActivity): BrowserSettingActivity {
        val settings = settings(main)
        // Taps the 浏览器设置 row by its text and returns the activity it started.
        AppStart.tapText(settings.window.decorView, settings.getString(R.string.setting_browser))
        return AppStart.started(settings, BrowserSettingActivity::class.java)
    }

    @Test
    fun fontSizeStepsStayWithin80And160AndTheTextZoomFollows() {
        val main = AppStart.toMainScreen()
        val web = page(main).webView as RocketWebView
        val settings = browserSettings(main)
        settings.binding.rowFontSize.performClick()
        AppStart.idleUntil { dialogs().any { it is FontSizeBottomSheet } }
        val sheet = dialogs().first { it is FontSizeBottomSheet } as FontSizeBottomSheet
        // Five steps reach a bound from either end only if values are clamped. From 160, five
        // decreases of 20 would give 60 unclamped, but the test expects 80; one increase from 80
        // then gives 100, which shows the step is 20.
        repeat(5) { sheet.binding.btnFontIncrease.performClick() }
        assertTrue(AppStart.idleUntil { main.browserViewModel.fontSizeState.value == 160 && web.settings.textZoom == 160 })
        repeat(5) { sheet.binding.btnFontDecrease.performClick() }
        assertTrue(AppStart.idleUntil { main.browserViewModel.fontSizeState.value == 80 && web.settings.textZoom == 80 })
        sheet.binding.btnFontIncrease.performClick()
        assertTrue(AppStart.idleUntil { main.browserViewModel.fontSizeState.value == 100 })
    }

    @Test
    fun userAgentSheetSwitchesTheWebViewsUserAgent() {
        val main = AppStart.toMainScreen()
        val web = page(main).webView as RocketWebView
        val settings = browserSettings(main)
        settings.binding.rowUserAgent.performClick()
        // Picking the iPhone agent shows a toast naming it, and the web view's user-agent string
        // then contains iPhone.
        tap("iPhone")
        assertEquals("UA已切换到【iPhone】", ShadowToast.getTextOfLatestToast())
        assertTrue(AppStart.idleUntil { web.settings.userAgentString.contains("iPhone") })
    }

    @Test
    fun portraitLockFollowsTheSwitch() {
        val main = AppStart.toMainScreen()
        menu(main, R.string.menu_item_lock_portrait)
        // The orientation request and the view model's lockPortraitState must both follow the
        // switch.
        assertTrue(AppStart.idleUntil { main.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT })
        assertTrue(main.browserViewModel.lockPortraitState.value)
    }

    @Test
    fun clearDataAsksForItemsThenClears() {
        val main = AppStart.toMainScreen()
        menu(main, R.string.menu_item_clear_cache)
        // Confirming with no item chosen only prompts 请选择清理项; choosing 清除历史 and confirming again
        // clears and shows 已清除.
        tap(main.getString(R.string.sure))
        assertTrue(shown(main, "请选择清理项"))
        tap(main.getString(R.string.text_clear_history))
        tap(main.getString(R.string.sure))
        assertTrue(shown(main, "已清除"))
    }
}
