/*
 * Robolectric UI tests for the settings screen, which is opened from the menu sheet's settings
 * button. The tests check that each settings row starts its screen and that clearing data removes
 * the cookies. They also check that font size, user agent and a switch are saved, reach the main
 * screen's browser config and are read back by a new settings screen. Other tests cover the about
 * screen's name, version and filing link, feedback closing and submitting, and the agreement
 * links. Each test starts the app through `AppStart`, reaches screens through the started
 * activities, and resets Koin and `ActivityTracker` afterwards.
 */
package com.mivovex.android.rocketbrowser

import android.view.View
import android.webkit.CookieManager
import android.widget.CompoundButton
import android.widget.TextView
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.ui.SimpleBrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.setting.AboutUsActivity
import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingActivity
import com.mivovex.android.rocketbrowser.ui.setting.FeedbackActivity
import com.mivovex.android.rocketbrowser.ui.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tracking.ActivityTracker

/** The settings screens, from the menu sheet's settings button. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's app start its own context.
        stopKoin()
        // Clears the static tracker so the next test's app sets its own.
        ActivityTracker.instance = null
    }

    private fun openSettings(main: BrowserActivity): SettingActivity {
        AppStart.openMenu(main).binding.btnSetting.performClick()
        // Returns the settings activity that the menu sheet's button started.
        return AppStart.started(main, SettingActivity::class.java)
    }

    private fun root(activity: android.app.Activity): View = activity.window.decorView

    @Test
    fun settingsRowsLeadToTheirScreensAndClearData() {
        val main = AppStart.toMainScreen()
        val settings = openSettings(main)
        // Each row is paired with the activity class its tap must start; the rows are found by
        // their string resource text.
        for ((row, screen) in listOf(
            R.string.setting_browser to BrowserSettingActivity::class.java,
            R.string.setting_about_us to AboutUsActivity::class.java,
            R.string.setting_feedback to FeedbackActivity::class.java,
        )) {
            AppStart.tapText(root(settings), settings.getString(row))
            // The check is made on the class name of the next intent started from the settings
            // screen, so each row's start is read by itself.
            assertEquals(screen.name, AppStart.nextStarted(settings)?.component?.className)
        }
        // Clear data: the account passwords and the cookies.
        CookieManager.getInstance().setCookie("http://example.com", "a=b")
        // The clear-data row opens a dialog sheet, and the options are chosen inside that sheet's
        // window.
        AppStart.tapText(root(settings), settings.getString(R.string.menu_item_clear_cache))
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        AppStart.tapText(sheet, settings.getString(R.string.text_clear_account))
        AppStart.tapText(sheet, settings.getString(R.string.text_clear_cookie))
        // The account and cookie options are ticked first, and the confirm button then clears
        // them.
        AppStart.tapText(sheet, settings.getString(R.string.sure))
        assertTrue(AppStart.idleUntil { AppStart.shownTexts().contains("已清除") })
        // The cookie set before clearing must be gone once the "已清除" message has shown.
        assertNull(CookieManager.getInstance().getCookie("http://example.com"))
    }

    @Test
    fun browserSettingsAreSavedAndReachTheBrowserPage() {
        val main = AppStart.toMainScreen()
        val settings = openSettings(main)
        AppStart.tapText(root(settings), settings.getString(R.string.setting_browser))
        val browserSettings = AppStart.started(settings, BrowserSettingActivity::class.java)
        // Font size: the sheet opens at the saved size, 100 by default; one step up saves 120.
        browserSettings.findViewById<View>(R.id.row_font_size)!!.performClick()
        val fontSheet = ShadowDialog.getLatestDialog() as com.mivovex.android.rocketbrowser.dialog.FontSizeBottomSheet
        // The seek bar's progress is converted with `toInt` before it is compared with the default
        // size.
        assertEquals(100, fontSheet.binding.seekBar.progress.toInt())
        fontSheet.findViewById<View>(R.id.btn_font_increase)!!.performClick()
        // The sheet is dismissed before the check, so the new size is read as the main screen's
        // text zoom.
        fontSheet.dismiss()
        // The main screen's config takes the saved value, so settings reach the browser page
        // without a restart.
        assertTrue(AppStart.idleUntil { main.browserViewModel.config.value.textZoom == 120 })
        // User agent: the sheet lists the agents; a pick is saved with a toast.
        browserSettings.findViewById<View>(R.id.row_user_agent)!!.performClick()
        val uaSheet = ShadowDialog.getLatestDialog()
        // The condition never holds, so this wait runs to its limit and lets the agent list fill
        // before its rows are tapped.
        AppStart.idleUntil(500) { false }
        // The agent is taken from the repository's own list, so its name and user agent string
        // match what the sheet shows and saves.
        val picked = app.store.UserAgentRepositoryImpl.USER_AGENTS[1]
        AppStart.tapText(uaSheet.window!!.decorView, picked.name)
        // The toast names the agent that was picked.
        assertTrue(AppStart.idleUntil { ShadowToast.getTextOfLatestToast()?.toString() == "UA已切换到【${picked.name}】" })
        assertTrue(AppStart.idleUntil { main.browserViewModel.config.value.userAgent == picked.userAgent })
        // The switch row saves a DataStore boolean.
        val switch = browserSettings.findViewById<CompoundButton>(R.id.setting_switch)!!
        // The switch's state before the tap is kept, so the test checks for a flip rather than for
        // a fixed value.
        val before = switch.isChecked
        browserSettings.findViewById<View>(R.id.row_switch)!!.performClick()
        // Waits out the save before the screen is closed.
        AppStart.idleUntil(500) { false }
        // Closing this screen makes the next visit build a new one, which has to read the saved
        // values.
        browserSettings.finish()

        // A new screen reads what was saved.
        AppStart.tapText(root(settings), settings.getString(R.string.setting_browser))
        val reopened = AppStart.started(settings, BrowserSettingActivity::class.java)
        // A switch that shows the flipped state proves the boolean was stored and read back.
        assertEquals(!before, reopened.findViewById<CompoundButton>(R.id.setting_switch)!!.isChecked)
        reopened.findViewById<View>(R.id.row_font_size)!!.performClick()
        // The reopened font sheet starts at the saved 120, not at the default 100.
        assertEquals(120, (ShadowDialog.getLatestDialog() as com.mivovex.android.rocketbrowser.dialog.FontSizeBottomSheet).binding.seekBar.progress.toInt())
    }

    @Test
    fun aboutUsShowsNameAndVersionAndOpensTheFilingLink() {
        val settings = openSettings(AppStart.toMainScreen())
        AppStart.tapText(root(settings), settings.getString(R.string.setting_about_us))
        val about = AppStart.started(settings, AboutUsActivity::class.java)
        assertEquals(about.getString(R.string.app_name), about.findViewById<TextView>(R.id.app_name)!!.text.toString())
        // The version label is expected to read exactly "V1.0".
        assertEquals("V1.0", about.findViewById<TextView>(R.id.app_version)!!.text.toString())
        // The filing title is tapped by its text, and it opens the simple browser on the filing
        // link.
        AppStart.tapText(root(about), about.getString(R.string.about_icp_title))
        val page = AppStart.started(about, SimpleBrowserActivity::class.java)
        // The link is passed as the "url" extra and is also the URL the simple browser's web view
        // loads.
        assertEquals(about.getString(R.string.about_icp_link), page.intent.getStringExtra("url"))
        assertEquals(about.getString(R.string.about_icp_link), org.robolectric.Shadows.shadowOf(page.binding.webView).lastLoadedUrl)
    }

    @Test
    fun feedbackClosesAndSubmitShowsItsTipThenCloses() {
        val settings = openSettings(AppStart.toMainScreen())
        AppStart.tapText(root(settings), settings.getString(R.string.setting_feedback))
        val first = AppStart.started(settings, FeedbackActivity::class.java)
        // The top bar's back item is a view inside the QMUI top bar and is found by that library's
        // id.
        first.binding.topBar.findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back)!!.performClick()
        assertTrue(first.isFinishing)

        AppStart.tapText(root(settings), settings.getString(R.string.setting_feedback))
        val feedback = AppStart.started(settings, FeedbackActivity::class.java)
        // Text is typed in the content box before submitting.
        feedback.findViewById<TextView>(R.id.content)!!.text = "很好用"
        feedback.findViewById<View>(R.id.btn_submit)!!.performClick()
        assertTrue(AppStart.idleUntil { AppStart.shownTexts().contains("提交成功") })
        // Just after the tip shows, the screen is still open.
        assertFalse(feedback.isFinishing)
        // Within 4000 the screen finishes by itself, after showing its tip.
        assertTrue(AppStart.idleUntil(4000) { feedback.isFinishing })
    }

    @Test
    fun agreementLinksOpenInTheSimpleBrowser() {
        val settings = openSettings(AppStart.toMainScreen())
        // Both agreement rows open the simple browser, which gets the row's text as its title.
        for (row in listOf(R.string.setting_service_agreement, R.string.setting_privacy_policy)) {
            AppStart.tapText(root(settings), settings.getString(row))
            val page = AppStart.started(settings, SimpleBrowserActivity::class.java)
            assertEquals(settings.getString(row), page.intent.getStringExtra("title"))
            assertTrue(page.intent.getStringExtra("url")!!.startsWith("http"))
            // Each page is finished before the next row is tapped.
            page.finish()
        }
    }
}
