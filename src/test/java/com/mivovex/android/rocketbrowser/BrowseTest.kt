package com.mivovex.android.rocketbrowser

import android.content.Intent
import android.net.Uri
import android.view.View
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.browser.web.RocketWebView
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.browser.TabPreviewFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tracking.ActivityTracker

/** Issue 5: browsing from the main screen. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {

    @After
    fun tearDown() {
        stopKoin()
        ActivityTracker.instance = null
    }

    private fun page(main: BrowserActivity) = main.currentFragment() as BrowserFragment

    /** What the WebView would do on a finished load: the app's own client gets the callback. */
    private fun finish(main: BrowserActivity, url: String) {
        val web = page(main).webView as RocketWebView
        shadowOf(web).webViewClient.onPageFinished(web, url)
        AppStart.idleUntil(1000) { page(main).currentPage.value.second == url }
    }

    private fun search(main: BrowserActivity, query: String, newTab: Boolean = false) {
        main.handleIntent(Intent(main, BrowserActivity::class.java).setAction("RBSearch")
            .putExtra("query", query).putExtra("RBOpenUrlInNewTab", newTab))
        AppStart.idleUntil(500) { false }
    }

    @Test
    fun typedWordsSearchTheChosenEngineAndUrlsOpenAsTheyAre() {
        val main = AppStart.toMainScreen()
        search(main, "天气 预报")
        assertEquals(BrowserActivity.searchUrl(1, "天气 预报"), shadowOf(page(main).webView).lastLoadedUrl)
        assertTrue(page(main).binding.coordinatorLayout.isShown)
        search(main, "http://localhost:18080/a")
        assertEquals("http://localhost:18080/a", shadowOf(page(main).webView).lastLoadedUrl)
        main.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:18080/b")))
        AppStart.idleUntil(500) { false }
        assertEquals(2, main.tabViewModel.tabs.size)
        assertEquals("http://localhost:18080/b", shadowOf(page(main).webView).lastLoadedUrl)
    }

    @Test
    fun tabPreviewAddsSelectsAndClosesTabs() {
        val main = AppStart.toMainScreen()
        main.binding.btnTabCount.performClick()
        AppStart.idleUntil { main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) is TabPreviewFragment }
        var preview = main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) as TabPreviewFragment
        preview.previewBinding.btnAddTab.performClick()
        AppStart.idleUntil(1000) { false }
        assertEquals(2, main.tabViewModel.tabs.size)
        assertTrue(AppStart.idleUntil { main.binding.tabCountText.text.toString() == "2" })
        main.binding.btnTabCount.performClick()
        AppStart.idleUntil { main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) is TabPreviewFragment }
        preview = main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) as TabPreviewFragment
        preview.previewBinding.btnCloseAll.performClick()
        AppStart.idleUntil(1000) { false }
        assertEquals(1, main.tabViewModel.tabs.size)
        assertTrue(AppStart.idleUntil { main.binding.tabCountText.text.toString() == "1" })
    }

}
