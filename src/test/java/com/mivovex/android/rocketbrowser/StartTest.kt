package com.mivovex.android.rocketbrowser

import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import tracking.ActivityTracker

/** The cold start: privacy consent on a first start, then the browser's main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun tearDown() {
        stopKoin()
        // One process a test run: the tracker App registers once per process follows each test's app.
        ActivityTracker.instance = null
    }

    @Test
    fun coldStartReachesTheMainScreenAfterConsent() {
        val main = AppStart.toMainScreen()
        assertEquals(BrowserActivity::class.java, main.javaClass)
        val page = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(page is BrowserFragment && page.requireView().isShown)
    }

    @Test
    fun decliningConsentDoesNotReachTheMainScreen() {
        val launcher = AppStart.launcher()
        val dialog = AppStart.privacyDialog() ?: error("no privacy consent on a first start")
        listOf(R.id.btn_disagree, R.id.btn_quit).map { dialog.findViewById<android.view.View>(it) }
            .first { it != null && it.isShown }!!.performClick()
        // The confirm dialog asks once more; declining there leaves the app.
        AppStart.idleUntil { ShadowDialog.getLatestDialog() !== dialog }
        ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.btn_disagree)?.performClick()
        assertNull(AppStart.nextStarted(launcher, 1000)?.takeIf { it.component?.className == BrowserActivity::class.java.name })
        assertTrue(launcher.isFinishing)
    }
}
