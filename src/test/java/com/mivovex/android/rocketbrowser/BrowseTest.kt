/*
 * Robolectric tests that drive the browser's main screen the way a user and the WebView would.
 * They send intents through handleIntent, click toolbar and tab-preview buttons, and call the
 * shadowed WebView's client and chrome callbacks directly, then check the tab view model, views,
 * repositories and shadow system services. The private helpers build on one another: search sends
 * the search intent and idles the looper, and visit adds an entry to the WebView's back/forward
 * list before finish fires onPageFinished. finish then waits until the fragment's current page
 * carries that URL. Each test builds its own main screen through AppStart, and tearDown stops Koin
 * and clears ActivityTracker.instance so later tests get neither back.
 */
package com.mivovex.android.rocketbrowser

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import com.mivovex.android.rocketbrowser.dialog.ConfirmWithCheckboxDialog
import com.mivovex.android.rocketbrowser.ui.CodeScanActivity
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
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tracking.ActivityTracker

/** Browsing from the main screen. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {

    @After
    fun tearDown() {
        stopKoin()
        ActivityTracker.instance = null
    }

    /**
     * Casts whichever tab fragment the activity currently shows, so after a tab switch or a new
     * tab it returns the new page, not the one seen earlier.
     */
    private fun page(main: BrowserActivity) = main.currentFragment() as BrowserFragment

    /** What the WebView would do on a finished load: the app's own client gets the callback. */
    private fun finish(main: BrowserActivity, url: String) {
        // The cast to RocketWebView comes before the callback so that it reaches the app's own
        // WebViewClient installed on that view.
        val web = page(main).webView as RocketWebView
        shadowOf(web).webViewClient.onPageFinished(web, url)
        // Waits up to 1000 on the app's clock until the second element of currentPage equals the
        // URL, so the assertions that follow see the state after the load finished.
        AppStart.idleUntil(1000) { page(main).currentPage.value.second == url }
    }

    private fun search(main: BrowserActivity, query: String, newTab: Boolean = false) {
        // Builds the same RBSearch intent the app sends itself; with RBOpenUrlInNewTab true the
        // query opens in a new tab instead of the shown one.
        main.handleIntent(Intent(main, BrowserActivity::class.java).setAction("RBSearch")
            .putExtra("query", query).putExtra("RBOpenUrlInNewTab", newTab))
        // The condition never holds, so this just runs the looper for the full 500, giving the
        // asynchronous load time to reach the WebView.
        AppStart.idleUntil(500) { false }
    }

    /** A navigation as the WebView makes it: the page enters its back/forward list, then finishes. */
    private fun visit(main: BrowserActivity, url: String) {
        search(main, url)
        // The shadow WebView does not fill its back/forward list on its own, so canGoBack and
        // canGoForward only change once this entry is pushed.
        shadowOf(page(main).webView).pushEntryToHistory(url)
        finish(main, url)
    }

    @Test
    fun typedWordsSearchTheChosenEngineAndUrlsOpenAsTheyAre() {
        val main = AppStart.toMainScreen()
        // Text with a space is not a URL, so it must become a search on engine 1 rather than a
        // direct load.
        search(main, "天气 预报")
        assertEquals(BrowserActivity.searchUrl(1, "天气 预报"), shadowOf(page(main).webView).lastLoadedUrl)
        assertTrue(page(main).binding.coordinatorLayout.isShown)
        search(main, "http://localhost:18080/a")
        assertEquals("http://localhost:18080/a", shadowOf(page(main).webView).lastLoadedUrl)
        // A plain VIEW intent with an http URI is handled like an external link: it opens in a
        // second tab, so the count goes from 1 to 2 and the new page loads /b.
        main.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:18080/b")))
        AppStart.idleUntil(500) { false }
        assertEquals(2, main.tabViewModel.tabs.size)
        assertEquals("http://localhost:18080/b", shadowOf(page(main).webView).lastLoadedUrl)
    }

    @Test
    fun tabPreviewAddsSelectsAndClosesTabs() {
        val main = AppStart.toMainScreen()
        // The tab-count button swaps a TabPreviewFragment into full_fragment_container; each later
        // lookup waits for it, because the transaction commits asynchronously.
        main.binding.btnTabCount.performClick()
        AppStart.idleUntil { main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) is TabPreviewFragment }
        var preview = main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) as TabPreviewFragment
        preview.previewBinding.btnAddTab.performClick()
        AppStart.idleUntil(1000) { false }
        assertEquals(2, main.tabViewModel.tabs.size)
        // The count label updates after the view model does, so it needs its own wait rather than
        // a plain assert.
        assertTrue(AppStart.idleUntil { main.binding.tabCountText.text.toString() == "2" })
        main.binding.btnTabCount.performClick()
        AppStart.idleUntil { main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) is TabPreviewFragment }
        preview = main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) as TabPreviewFragment
        // Close-all still leaves one tab behind: the count drops from 2 to 1, not to 0.
        preview.previewBinding.btnCloseAll.performClick()
        AppStart.idleUntil(1000) { false }
        assertEquals(1, main.tabViewModel.tabs.size)
        assertTrue(AppStart.idleUntil { main.binding.tabCountText.text.toString() == "1" })
    }

    @Test
    fun tabPreviewKeepsItsStyleAndSelectsOrClosesACard() {
        val main = AppStart.toMainScreen()
        search(main, "http://localhost:18080/a")
        // Two loads, the second in a new tab, so the preview has two cards to select or close.
        search(main, "http://localhost:18080/b", newTab = true)
        main.binding.btnTabCount.performClick()
        AppStart.idleUntil { main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) is TabPreviewFragment }
        var preview = main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) as TabPreviewFragment
        preview.previewBinding.btnTabStyle.performClick()
        val styles = ShadowDialog.getLatestDialog()
        // All four controls must be laid out (width above 0) before a click, so the dialog's views
        // are collected first and then waited on.
        val parts = listOf(R.id.option_1, R.id.option_2, R.id.option_3, R.id.must_cancel_any).map { styles.findViewById<View>(it)!! }
        assertTrue(AppStart.idleUntil { parts.all { it.width > 0 } })
        parts[2].performClick()
        // Choosing option_3, the third option, stores 2 under the preview's preference key; 1 is
        // only the fallback passed to get when nothing is stored.
        assertEquals(2, com.jallenia.ad.util.MMKVUtil.get(preview.prefKey, 1))
        val cards = preview.previewBinding.recyclerView
        assertEquals(androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
            (cards.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).orientation)
        // The card may be off screen, so the list scrolls to it and waits for a view holder before
        // clicking.
        cards.scrollToPosition(0)
        AppStart.idleUntil { cards.findViewHolderForAdapterPosition(0) != null }
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping card 0 must both set selectedIndex to 0 and make that tab's fragment the current
        // one; the test checks the same object, not just the index.
        assertTrue(AppStart.idleUntil { main.tabViewModel.selectedIndex.value == 0 && main.currentFragment() === main.tabViewModel.tabs[0] })
        main.binding.btnTabCount.performClick()
        AppStart.idleUntil { main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) is TabPreviewFragment }
        preview = main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) as TabPreviewFragment
        AppStart.idleUntil { preview.previewBinding.recyclerView.childCount > 0 }
        // Closing the first visible card takes two tabs down to one, and the label has to follow.
        preview.previewBinding.recyclerView.getChildAt(0).findViewById<View>(R.id.btn_close)!!.performClick()
        assertTrue(AppStart.idleUntil { main.tabViewModel.tabs.size == 1 && main.binding.tabCountText.text.toString() == "1" })
    }

    @Test
    fun closingACardBeforeTheShownTabKeepsThatTabShown() {
        val main = AppStart.toMainScreen()
        search(main, "http://localhost:18080/a")
        search(main, "http://localhost:18080/b", newTab = true)
        search(main, "http://localhost:18080/c", newTab = true)
        // After three loads the new tabs are at the end, so the shown tab is at index 2.
        val shown = main.currentFragment()
        main.binding.btnTabCount.performClick()
        AppStart.idleUntil { main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) is TabPreviewFragment }
        val cards = (main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) as TabPreviewFragment).previewBinding.recyclerView
        AppStart.idleUntil { cards.findViewHolderForAdapterPosition(0) != null }
        // Closing card 0 removes a tab ahead of the shown one: the same fragment stays current,
        // and its index shifts from 2 to 1.
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_close)!!.performClick()
        assertTrue(AppStart.idleUntil { main.tabViewModel.tabs.size == 2 })
        assertSame(shown, main.currentFragment())
        assertEquals(1, main.tabViewModel.selectedIndex.value)
    }

    @Test
    fun aFinishedPageIsRecordedInTheHistoryExceptInPrivacyMode() {
        val main = AppStart.toMainScreen()
        val history = page(main).browserViewModel.historyRepository
        visit(main, "http://localhost:18080/a")
        // history() is a flow; first() takes its current list, and runBlocking sits inside the
        // wait so each poll reads it again.
        assertTrue(AppStart.idleUntil { runBlocking { history.history().first() }.any { it.url == "http://localhost:18080/a" } })
        // In incognito mode the finished /b load must not be written, so the list stays exactly
        // [/a] after the extra idle time.
        main.browserViewModel.setIncognito(true)
        visit(main, "http://localhost:18080/b")
        AppStart.idleUntil(500) { false }
        assertEquals(listOf("http://localhost:18080/a"), runBlocking { history.history().first() }.map { it.url })
    }

    @Test
    fun theTitleProgressBarAndFaviconFollowThePage() {
        val main = AppStart.toMainScreen()
        visit(main, "http://localhost:18080/a")
        val web = page(main).webView
        val chrome = shadowOf(web).webChromeClient
        val bar = page(main).binding.progressBar
        // Any progress below 100 shows the bar.
        chrome.onProgressChanged(web, 40)
        assertEquals(View.VISIBLE, bar.visibility)
        // At 100 the bar is hidden (INVISIBLE, not GONE) and its progress reset to 0 for the next
        // load.
        chrome.onProgressChanged(web, 100)
        assertTrue(bar.visibility == View.INVISIBLE && bar.progress == 0)
        chrome.onReceivedTitle(web, "示例页面")
        assertEquals("示例页面", page(main).binding.textSearch.text.toString())
        val history = page(main).browserViewModel.historyRepository
        // The favicon is attached to an existing history row, so the test waits for the /a row to
        // be written before sending the icon.
        AppStart.idleUntil { runBlocking { history.history().first() }.isNotEmpty() }
        val icon = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
        chrome.onReceivedIcon(web, icon)
        // single() holds only while the visit left exactly one history row; the icon updates that
        // row instead of adding a second.
        assertTrue(AppStart.idleUntil { runBlocking { history.history().first() }.single().icon != null })
        // The tab preview's card shows the page's title and favicon.
        main.binding.btnTabCount.performClick()
        AppStart.idleUntil { main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) is TabPreviewFragment }
        val preview = main.supportFragmentManager.findFragmentById(R.id.full_fragment_container) as TabPreviewFragment
        assertTrue(AppStart.idleUntil { preview.previewBinding.recyclerView.getChildAt(0)?.findViewById<android.widget.TextView>(R.id.title)?.text?.toString() == "示例页面" })
        // === checks that the card holds the very Bitmap handed to onReceivedIcon, not a copy.
        assertTrue(preview.tabPreviewAdapter.currentList.single().favicon === icon)
    }

    @Test
    fun backForwardAndHomeButtonsFollowThePage() {
        val main = AppStart.toMainScreen()
        val bar = main.binding
        // A fresh tab has nothing to go back to, so Back starts disabled.
        assertFalse(bar.btnBack.isEnabled)
        visit(main, "http://localhost:18080/a")
        visit(main, "http://localhost:18080/b")
        // After /a then /b, Back is enabled and Forward is not; the buttons follow the WebView's
        // list only once the wait lets the state propagate.
        assertTrue(AppStart.idleUntil { bar.btnBack.isEnabled && !bar.btnForward.isEnabled })
        bar.btnBack.performClick()
        // Going back does not finish a load by itself, so the test finishes /a itself before
        // checking the URL.
        finish(main, "http://localhost:18080/a")
        assertEquals("http://localhost:18080/a", page(main).webView.url)
        assertTrue(AppStart.idleUntil { bar.btnForward.isEnabled })
        bar.btnForward.performClick()
        finish(main, "http://localhost:18080/b")
        assertTrue(AppStart.idleUntil { !bar.btnForward.isEnabled })
        // Home hides the page view; while it is hidden Back is disabled and Forward is enabled,
        // and Forward brings the page back without a new load.
        bar.btnHome.performClick()
        assertFalse(page(main).binding.coordinatorLayout.isShown)
        assertTrue(AppStart.idleUntil { !bar.btnBack.isEnabled && bar.btnForward.isEnabled })
        bar.btnForward.performClick()
        assertTrue(page(main).binding.coordinatorLayout.isShown)
        // The activity's back press steps the WebView back from /b to /a.
        main.onBackPressed()
        assertEquals("http://localhost:18080/a", page(main).webView.url)
        // RBClearHistory loads /c and clears the back stack, so canGoBack is false even though /a
        // and /b came before.
        main.handleIntent(Intent(main, BrowserActivity::class.java).setAction("RBSearch")
            .putExtra("query", "http://localhost:18080/c").putExtra("RBClearHistory", true))
        shadowOf(page(main).webView).pushEntryToHistory("http://localhost:18080/c")
        finish(main, "http://localhost:18080/c")
        assertFalse(page(main).webView.canGoBack())
    }

    @Test
    fun theStarAddsAndRemovesTheFavoriteAndFollowsThePage() {
        val main = AppStart.toMainScreen()
        val star = page(main).binding.btnCollect
        val bookmarks = page(main).favoriteStateViewModel.bookmarkRepository
        // The star stays hidden until a page has finished loading.
        assertFalse(star.isShown)
        visit(main, "http://localhost:18080/a")
        assertTrue(AppStart.idleUntil { star.isShown && !star.isSelected })
        star.performClick()
        // The toast text tells adding and removing apart; the repository is checked separately to
        // confirm that exactly /a was stored.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertTrue(AppStart.idleUntil { star.isSelected })
        assertEquals(listOf("http://localhost:18080/a"), runBlocking { bookmarks.favorites().first() }.map { it.url })
        visit(main, "http://localhost:18080/b")
        // The star is tied to the current URL: it clears on /b and lights again on a return to /a.
        assertTrue(AppStart.idleUntil { !star.isSelected })
        visit(main, "http://localhost:18080/a")
        assertTrue(AppStart.idleUntil { star.isSelected })
        star.performClick()
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast())
        assertTrue(AppStart.idleUntil { !star.isSelected })
        // A second click on a starred page removes it, leaving no favorites.
        assertTrue(runBlocking { bookmarks.favorites().first() }.isEmpty())
    }

    @Test
    fun fullscreenVideoCoversTheScreenUntilThePageOrABackLeavesIt() {
        val main = AppStart.toMainScreen()
        search(main, "http://localhost:18080/a")
        val chrome = shadowOf(page(main).webView).webChromeClient
        val decor = main.window.decorView
        // The original UI flags are kept so the check after leaving fullscreen can compare against
        // them.
        val flags = decor.systemUiVisibility
        val video = View(main)
        var hidden = 0
        // The lambda stands in for the custom-view callback; each call counts one exit from
        // fullscreen, so the counter shows how many times the app ended it.
        chrome.onShowCustomView(video) { hidden++ }
        // Fullscreen adds the video view directly to the decor view and sets the system UI flags
        // to a fixed value.
        assertTrue(video.parent === decor && decor.systemUiVisibility == 3846)
        // The toolbar's Back button leaves fullscreen first: it detaches the video, calls the
        // callback once, restores the earlier flags, and the page is shown again.
        main.binding.btnBack.performClick()
        assertTrue(video.parent == null && hidden == 1 && decor.systemUiVisibility == flags)
        assertTrue(page(main).binding.coordinatorLayout.isShown)
        chrome.onShowCustomView(video) { hidden++ }
        // The activity's back press does the same, bringing the counter to 2.
        main.onBackPressed()
        assertTrue(video.parent == null && hidden == 2 && page(main).binding.coordinatorLayout.isShown)
        chrome.onShowCustomView(video) { hidden++ }
        // When the page itself ends fullscreen through onHideCustomView, the video is detached and
        // the callback still runs, bringing the count to 3.
        chrome.onHideCustomView()
        assertTrue(video.parent == null && hidden == 3)
    }

    @Test
    fun aFileThePageDownloadsGoesToTheDownloadManager() {
        val main = AppStart.toMainScreen()
        search(main, "http://localhost:18080/a")
        // The file name is taken from the Content-Disposition header, not from the URL's last
        // segment ("report"), which is why the destination ends in report.pdf.
        shadowOf(page(main).webView).downloadListener.onDownloadStart("http://localhost:18080/files/report",
            "Mozilla/5.0", "attachment; filename=\"report.pdf\"", "application/pdf", 2048L)
        val downloads = shadowOf(main.getSystemService(android.app.DownloadManager::class.java))
        // Exactly one request is queued, so the listener enqueues the download itself and does not
        // hand it to another app.
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("http://localhost:18080/files/report", request.uri.toString())
        assertEquals("application/pdf", request.mimeType)
        assertTrue(request.destination.toString(), request.destination.toString().endsWith("/Download/report.pdf"))
    }

    /** What the WebView asks its client when the page follows a link. */
    private fun followLink(main: BrowserActivity, link: String) {
        val web = page(main).webView
        // A minimal main-frame GET with a user gesture, the kind of request a tapped link
        // produces.
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A true result means the app's client handles the URL itself instead of letting the
        // WebView load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
        AppStart.idleUntil(300) { false }
    }

    @Test
    fun anotherAppsLinkOpensOnlyAfterTheConfirmWhichCanRememberNotTo() {
        val main = AppStart.toMainScreen()
        search(main, "http://localhost:18080/a")
        val started = shadowOf(main.application)
        // Drains any starts queued while reaching the main screen, so the next read sees only what
        // the link causes.
        while (started.nextStartedActivity != null) Unit
        followLink(main, "weixin://dl/chat")
        var confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.mivovex.android.rocketbrowser.dialog.ConfirmWithCheckboxDialog
        // The link does not start anything at once; a confirm dialog with the "以后都不打开" checkbox
        // shows first.
        assertTrue(confirm.isShowing && AppStart.shownTexts().contains("以后都不打开"))
        confirm.binding.btnSure.performClick()
        // Confirming starts an activity whose data is the link's URI.
        assertEquals("weixin://dl/chat", started.nextStartedActivity?.dataString)
        followLink(main, "weixin://dl/chat")
        confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.mivovex.android.rocketbrowser.dialog.ConfirmWithCheckboxDialog
        // With the box checked, this confirm still opens the link, but the choice is remembered
        // for later links.
        confirm.binding.checkbox.isChecked = true
        confirm.binding.btnSure.performClick()
        AppStart.idleUntil(500) { false }
        followLink(main, "weixin://dl/chat")
        // Once remembered, the same link shows no new dialog and starts nothing.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, started.nextStartedActivity)
    }

    @Test
    fun aScannedCodeIsSearched() {
        val main = AppStart.toMainScreen()
        page(main).binding.btnScan.performClick()
        // The scan button starts CodeScanActivity, which AppStart.started builds from the queued
        // intent.
        val scan = AppStart.started(main, com.mivovex.android.rocketbrowser.ui.CodeScanActivity::class.java)
        // Feeding the decoded text makes the scanner finish with a result.
        scan.binding.zxingview.decoded("天气 预报")
        assertTrue(scan.isFinishing)
        // Robolectric does not route results between activities, so the scanner's result code and
        // intent are handed to the main screen here.
        shadowOf(main).receiveResult(scan.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        // The main screen answers the result by starting an RBSearch intent with the decoded text
        // as its query; the test then hands it back to handleIntent, giving the same search URL as
        // typed text.
        val searchIntent = AppStart.nextStarted(main)!!
        assertEquals("RBSearch" to "天气 预报", searchIntent.action to searchIntent.getStringExtra("query"))
        main.handleIntent(searchIntent)
        AppStart.idleUntil(500) { false }
        assertEquals(BrowserActivity.searchUrl(1, "天气 预报"), shadowOf(page(main).webView).lastLoadedUrl)
    }
}
