package com.mivovex.android.rocketbrowser

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import androidx.lifecycle.lifecycleScope
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServers
import tracking.ActivityTracker

/** The search page, opened from the home page's search bar. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var servers: StubServers

    @Before
    fun setUp() {
        servers = StubServers.start()
    }

    @After
    fun tearDown() {
        servers.stop()
        stopKoin()
        ActivityTracker.instance = null
    }

    private fun BrowserActivity.searchPage(): SearchFragment? =
        supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull { it.isAdded && !it.isRemoving }

    /** Taps the home page's search bar; the search page it opens. */
    private fun openSearch(main: BrowserActivity): SearchFragment {
        main.findViewById<View>(R.id.text_search)!!.performClick()
        AppStart.idleUntil { main.searchPage()?.view?.isShown == true }
        AppStart.idleUntil(500) { false }
        return main.searchPage() ?: error("no search page")
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun withText(root: View, text: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** The page the browser loads for the search the page started (as the singleTask activity gets it). */
    private fun opened(main: BrowserActivity): String? {
        var intent: Intent? = null
        AppStart.idleUntil(3000) { shadowOf(main.application).nextStartedActivity?.also { intent = it } != null }
        val search = intent?.takeIf { it.action == "RBSearch" } ?: return null
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, search)
        AppStart.idleUntil(500) { false }
        return shadowOf((main.currentFragment() as BrowserFragment).webView).lastLoadedUrl
    }

    @Test
    fun clipboardLinkChip() {
        val main = AppStart.toMainScreen()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://example.com/page"))
        val page = openSearch(main)
        val chip = withText(page.binding.recyclerView, "打开复制的链接：https://example.com/page")
        assertNotNull(AppStart.describe(main), chip)
        chip!!.performClick()
        assertEquals("https://example.com/page", opened(main))
    }

    @Test
    fun typedWordsSearchAreRecordedAndAnEmptySearchCloses() {
        val main = AppStart.toMainScreen()
        var page = openSearch(main)
        val label = page.binding.root.findViewById<TextView>(R.id.tv_search_or_cancel)!!
        assertEquals("取消", label.text.toString())
        page.binding.editSearch.setText("苹果")
        assertEquals("搜索", label.text.toString())
        assertTrue(page.binding.btnRefresh.isShown)
        label.performClick()
        assertEquals("https://www.baidu.com/s?wd=%E8%8B%B9%E6%9E%9C", opened(main))
        assertNull(main.searchPage())
        val viewModel = page.getSearchViewModel()
        var words: List<String> = emptyList()
        AppStart.idleUntil {
            main.lifecycleScope.launch { words = viewModel.searchHistory.first() }
            words.isNotEmpty()
        }
        assertEquals(listOf("苹果"), words)

        page = openSearch(main)
        page.binding.root.findViewById<TextView>(R.id.tv_search_or_cancel)!!.performClick()
        AppStart.idleUntil { main.searchPage() == null }
        assertNull(main.searchPage())
    }
}
