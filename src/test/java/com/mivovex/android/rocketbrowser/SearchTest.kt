/*
 * Robolectric UI tests for the search page opened from the main screen's search bar. They cover
 * history chips and their edit mode, the two-line chip limit, recommendations, the engine choice,
 * the clipboard link chip and typed searches. Each test starts the app at the main screen, opens
 * the page with `openSearch`, and finds and taps views by their shown text. `opened` checks a
 * search by taking the "RBSearch" intent the page starts, passing it to the main activity as a new
 * intent, and reading the URL its web view loaded. Stub servers start before each test, and Koin
 * and `ActivityTracker` are reset after it.
 */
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
import org.robolectric.shadows.ShadowDialog
import com.mivovex.android.rocketbrowser.ui.search.CustomSearchEngineActivity
import stubserver.StubServers
import tracking.ActivityTracker

/** The search page, opened from the home page's search bar. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Assigned fresh in `setUp` before each test and stopped in `tearDown`, so no test reuses
     * another's servers.
     */
    private lateinit var servers: StubServers

    @Before
    fun setUp() {
        servers = StubServers.start()
    }

    @After
    fun tearDown() {
        servers.stop()
        // Stopping Koin lets the next test's app start its own context instead of finding this one
        // still registered.
        stopKoin()
        // Clears the static tracker so it cannot keep pointing at this test's finished app.
        ActivityTracker.instance = null
    }

    /**
     * Returns the first search page that is still attached and not being removed, or null once the
     * page has closed; the tests use null to check that the page was dismissed.
     */
    private fun BrowserActivity.searchPage(): SearchFragment? =
        supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull { it.isAdded && !it.isRemoving }

    /** Taps the home page's search bar; the search page it opens. */
    private fun openSearch(main: BrowserActivity): SearchFragment {
        // The search bar belongs to the main screen's home page, not to the search page, so the
        // search page can be opened again after a search has closed it.
        main.findViewById<View>(R.id.text_search)!!.performClick()
        AppStart.idleUntil { main.searchPage()?.view?.isShown == true }
        // The condition never holds, so this wait runs to its limit and lets the page's opening
        // work settle before its views are read.
        AppStart.idleUntil(500) { false }
        return main.searchPage() ?: error("no search page")
    }

    /**
     * Walks the tree depth first, parent before children; a view that is not a `ViewGroup` yields
     * only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Counts only views that are shown, so text left in hidden rows or in collapsed sections reads
     * as absent.
     */
    private fun withText(root: View, text: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** The page the browser loads for the search the page started (as the singleTask activity gets it). */
    private fun opened(main: BrowserActivity): String? {
        var intent: Intent? = null
        // Each poll takes the next activity the app started and keeps it, so the wait ends on the
        // first intent seen within 3000.
        AppStart.idleUntil(3000) { shadowOf(main.application).nextStartedActivity?.also { intent = it } != null }
        // Returns null when nothing was started or the started intent is not a search, which makes
        // the caller's URL assertion fail.
        val search = intent?.takeIf { it.action == "RBSearch" } ?: return null
        // Robolectric records the start without delivering it, so the intent is handed to the
        // running main activity here, as a singleTask activity would receive it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, search)
        AppStart.idleUntil(500) { false }
        // The cast assumes the search left a `BrowserFragment` current; the last URL its web view
        // loaded is the search result.
        return shadowOf((main.currentFragment() as BrowserFragment).webView).lastLoadedUrl
    }

    /** The history words stored, newest first. */
    private fun storedWords(main: BrowserActivity, page: SearchFragment, until: (List<String>) -> Boolean): List<String> {
        var words: List<String>? = null
        AppStart.idleUntil {
            // The coroutine finishes later than this poll, so the value it reads is seen only on a
            // following poll.
            main.lifecycleScope.launch { words = page.getSearchViewModel().searchHistory.first() }
            words?.let(until) == true
        }
        // If the wait runs out, this returns the last list read, or an empty one, so the caller's
        // assertion reports what was actually stored.
        return words.orEmpty()
    }

    @Test
    fun historyChipsSearchAndAreDeletedOneOrAll() {
        val main = AppStart.toMainScreen()
        var page = openSearch(main)
        // Both words are added in one coroutine, in order, so "香蕉" is the newest and leads the
        // newest-first history.
        main.lifecycleScope.launch {
            page.getSearchViewModel().addSearchHistory("苹果")
            page.getSearchViewModel().addSearchHistory("香蕉")
        }
        AppStart.idleUntil { withText(page.binding.recyclerView, "苹果") != null }
        // A tap on a chip outside edit mode starts a search for that word and closes the page.
        AppStart.tapText(page.binding.recyclerView, "香蕉")
        assertEquals("https://www.baidu.com/s?wd=%E9%A6%99%E8%95%89", opened(main))

        // The search closed the page, so it is opened again.
        page = openSearch(main)
        // The "删除" chip switches the history to edit mode: a "完成" action appears in the window,
        // outside the list, and a "全部删除" chip appears in the list.
        AppStart.tapText(page.binding.recyclerView, "删除")
        assertTrue(AppStart.idleUntil { withText(main.window.decorView, "完成") != null })
        assertNotNull(withText(page.binding.recyclerView, "全部删除"))
        // In edit mode a tap on a chip deletes that word instead of searching for it.
        AppStart.tapText(page.binding.recyclerView, "苹果")
        assertEquals(listOf("香蕉"), storedWords(main, page) { it == listOf("香蕉") })
        AppStart.tapText(main.window.decorView, "完成")
        assertNull(withText(page.binding.recyclerView, "全部删除"))
        // The edit snackbar must be fully gone before edit mode is entered again through the
        // delete icon.
        assertTrue(AppStart.idleUntil { page.editSnackbar?.isShownOrQueued == false })
        page.binding.recyclerView.findViewById<View>(R.id.iv_delete)!!.performClick()
        AppStart.tapText(page.binding.recyclerView, "全部删除")
        assertEquals(emptyList<String>(), storedWords(main, page) { it.isEmpty() })
        // Once the history is empty, its "搜索历史" header leaves the list.
        AppStart.idleUntil { withText(page.binding.recyclerView, "搜索历史") == null }
        assertNull(withText(page.binding.recyclerView, "搜索历史"))
    }

    @Test
    fun historyChipsKeepToTwoLinesUntilTheToggleShowsThemAll() {
        val main = AppStart.toMainScreen()
        val page = openSearch(main)
        // Thirty words are enough to need more than two lines of chips.
        main.lifecycleScope.launch { (1..30).forEach { page.getSearchViewModel().addSearchHistory("历史词$it") } }
        AppStart.idleUntil { withText(page.binding.recyclerView, "历史词30") != null }
        AppStart.idleUntil(500) { false }
        // The header's parent is the whole history section, which holds both its toggle and its
        // chip list.
        val section = withText(page.binding.recyclerView, "搜索历史")!!.parent as View
        val chips = views(section).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().single()
        // One chip's height is taken as the height of a line; the collapsed list should be two of
        // these lines.
        val line = chips.getChildAt(0).height
        val twoLines = chips.height
        section.findViewById<View>(R.id.btn_toggle)!!.performClick()
        // Expanded, the list must be taller than the collapsed height plus one line, so at least a
        // third line of chips is shown.
        assertTrue(AppStart.idleUntil { chips.height > twoLines + line })
        section.findViewById<View>(R.id.btn_toggle)!!.performClick()
        // Collapsing again must return to exactly the earlier two-line height.
        assertTrue(AppStart.idleUntil { chips.height == twoLines })
    }

    @Test
    fun recommendationsShowTheHotItemsCollapseAndSearch() {
        val main = AppStart.toMainScreen()
        val page = openSearch(main)
        // The recommended item comes from the stub server's data, so this waits for it to load.
        AppStart.idleUntil { withText(page.binding.recyclerView, "示例百度热搜一") != null }
        val title = withText(page.binding.recyclerView, "搜索推荐")
        assertNotNull(AppStart.describe(main), title)
        // The toggle is looked up within the title's parent so that this section's toggle is used,
        // not the one in the history section.
        val toggle = (title!!.parent as View).findViewById<View>(R.id.btn_toggle)!!
        toggle.performClick()
        AppStart.idleUntil { withText(page.binding.recyclerView, "示例百度热搜一") == null }
        assertNull(withText(page.binding.recyclerView, "示例百度热搜一"))
        toggle.performClick()
        AppStart.idleUntil { withText(page.binding.recyclerView, "示例百度热搜一") != null }
        AppStart.tapText(page.binding.recyclerView, "示例百度热搜一")
        assertEquals("https://www.baidu.com/s?wd=%E7%A4%BA%E4%BE%8B%E7%99%BE%E5%BA%A6%E7%83%AD%E6%90%9C%E4%B8%80", opened(main))
    }

    /** Taps the search page's engine toggle beside its icon; the sheet of engines it shows. */
    private fun engineSheet(page: SearchFragment): View {
        // The tap lands two pixels in from the button's top-left corner, on the toggle rather than
        // on the engine icon.
        AppStart.fingerTap(page.binding.searchEngineButton, 2f, 2f)
        AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun chosenEngineIsKeptAndUsedAndTheCustomEngineScreenOpens() {
        val main = AppStart.toMainScreen()
        var page = openSearch(main)
        // The engine chosen in the sheet is used by the next search and kept for the next time the
        // page opens.
        AppStart.tapText(engineSheet(page), "必应")
        page.binding.editSearch.setText("苹果")
        page.binding.btnSearch.performClick()
        assertEquals("https://cn.bing.com/search?q=%E8%8B%B9%E6%9E%9C", opened(main))

        page = openSearch(main)
        // Drawables loaded from the same resource share one constant state, so this checks that
        // the reopened page shows the chosen engine's icon.
        assertEquals(main.getDrawable(R.drawable.icon_engine_bing)!!.constantState, page.binding.imageSearchEngine.drawable.constantState)
        AppStart.tapText(engineSheet(page), "自定义搜索引擎")
        val custom = AppStart.started(main, CustomSearchEngineActivity::class.java)
        AppStart.tapText(custom.window.decorView, "添加")
        // The message lists every shown text, which helps when the "添加" text cannot be found.
        assertTrue(AppStart.shownTexts(), AppStart.shownTexts().contains("添加"))
        AppStart.tapText(custom.window.decorView, "返回")
        assertTrue(custom.isFinishing)
    }

    @Test
    fun clipboardLinkChip() {
        val main = AppStart.toMainScreen()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link is copied before the page opens, so the page finds it in the clipboard as it
        // opens and offers it as a chip.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://example.com/page"))
        val page = openSearch(main)
        // The chip's text is a fixed prefix followed by the copied link.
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
        // With an empty box the label cancels; typing switches it to a search label and shows the
        // refresh button.
        assertEquals("取消", label.text.toString())
        page.binding.editSearch.setText("苹果")
        assertEquals("搜索", label.text.toString())
        assertTrue(page.binding.btnRefresh.isShown)
        label.performClick()
        assertEquals("https://www.baidu.com/s?wd=%E8%8B%B9%E6%9E%9C", opened(main))
        assertNull(main.searchPage())
        // The view model is read from the page even after the page has closed, to check that the
        // typed word was stored.
        val viewModel = page.getSearchViewModel()
        var words: List<String> = emptyList()
        AppStart.idleUntil {
            main.lifecycleScope.launch { words = viewModel.searchHistory.first() }
            words.isNotEmpty()
        }
        assertEquals(listOf("苹果"), words)

        page = openSearch(main)
        // With an empty box the label cancels, which closes the page without starting a search.
        page.binding.root.findViewById<TextView>(R.id.tv_search_or_cancel)!!.performClick()
        AppStart.idleUntil { main.searchPage() == null }
        assertNull(main.searchPage())
    }
}
