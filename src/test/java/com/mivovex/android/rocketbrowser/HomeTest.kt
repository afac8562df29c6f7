/*
 * Drives the browser's home page under Robolectric against a local stub server on port 18080,
 * whose canned JSON supplies hot-search ranks for three sources and four shortcut entries. Every
 * test reaches the main screen through AppStart.toMainScreen and takes the home BrowserFragment
 * from fragment_container. It then waits with AppStart.idleUntil for content that loads
 * asynchronously, before asserting on view text, started intents or the web view's last loaded
 * URL. The helpers walk view trees to collect or find TextView text. setUp starts the servers
 * before each test; tearDown stops Koin, clears the ActivityTracker singleton and stops the
 * servers, so the next test starts from nothing.
 */
package com.mivovex.android.rocketbrowser

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.dialog.LinkShortCutBottomSheet
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.browser.HotSearchFragment
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesActivity
import kotlinx.coroutines.runBlocking
import model.HotSearchItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.BrowserHistoryRepository
import stubserver.StubServers
import tracking.ActivityTracker

/** The home page: hot-search marquees and pager, the shortcut grid, the recent history block. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Created in setUp and stopped in tearDown; lateinit, so touching it before setUp throws.
     */
    private lateinit var servers: StubServers

    /**
     * Builds a JSON array of n items for one source, titled name plus 1..n with hot falling as the
     * index rises. For example, items(1, "微博", 3) yields 微博1 (hot 999), 微博2 (998) and 微博3 (997),
     * all with an empty url.
     */
    private fun items(source: Int, name: String, n: Int) =
        (1..n).joinToString(",", "[", "]") { """{"title":"$name$it","url":"","source":$source,"hot":${1000 - it}}""" }

    @Before
    fun setUp() {
        // Rank keys 1, 4 and 5 get 3, 12 and 2 items; the twelve 百度 items are enough to fill three
        // pager pages of three. Entry 4 (历史) is the one the grid test expects to open
        // FavoritesActivity, and entry 2 carries an inline data-URI icon instead of an empty one.
        servers = StubServers(18080, """{"rank":{"1":${items(1, "微博", 3)},"4":${items(4, "百度", 12)},"5":${items(5, "头条", 2)}},
            "shortcutEntries":[{"id":1,"title":"示例页","url":"https://example.com/a","icon":"","type":1},
              {"id":2,"title":"图标页","url":"https://example.com/b","icon":"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC","type":1},
              {"id":3,"title":"收藏夹","url":"","icon":"","type":2},
              {"id":4,"title":"历史","url":"","icon":"","type":3}],
            "shortcutCategories":[]}""")
    }

    @After
    fun tearDown() {
        // Koin's global context outlives the test, and starting the app again in the next test
        // would fail while it is still started.
        stopKoin()
        // The tracker is a static singleton that survives between tests in the same JVM, so it is
        // reset by hand.
        ActivityTracker.instance = null
        servers.stop()
    }

    /**
     * Throws ClassCastException if the container holds any fragment other than BrowserFragment.
     */
    private fun home(main: BrowserActivity) =
        main.supportFragmentManager.findFragmentById(R.id.fragment_container) as BrowserFragment

    /**
     * Collects non-blank TextView text depth-first in child order; null views and non-text leaves
     * add nothing, and buttons count because they are TextViews.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView, depth-first, whose text equals the given string exactly, or
     * null; callers use !!, so missing text fails the test at once.
     */
    private fun find(view: View?, text: String): View? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * The !! makes a missing id fail at the lookup rather than later.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Yields null while the page has no web view yet, otherwise the URL the shadow last saw
     * loaded.
     */
    private fun loadedUrl(page: BrowserFragment): String? =
        if (page.isWebViewInitialized) shadowOf(page.webView).lastLoadedUrl else null

    @Test
    fun marqueesShowEachSourceTapSearchesAndMoreOpensItsList() {
        val main = AppStart.toMainScreen()
        val page = home(main)
        val root = page.requireView()
        // The marquees fill asynchronously from the stub server, so all three must show text
        // before anything is read.
        AppStart.idleUntil { listOf(R.id.marquee_view_1, R.id.marquee_view_2, R.id.marquee_view_3)
            .all { texts(root.findViewById(it)).isNotEmpty() } }
        // Marquee 1 carries source 4, marquee 2 source 5 and marquee 3 source 1, each starting
        // with its hottest item.
        assertEquals("百度1", texts(root.v<View>(R.id.marquee_view_1)).first())
        assertEquals("头条1", texts(root.v<View>(R.id.marquee_view_2)).first())
        assertEquals("微博1", texts(root.v<View>(R.id.marquee_view_3)).first())

        find(root.v<View>(R.id.marquee_view_2), "头条1")!!.performClick()
        // A condition that never holds makes idleUntil simply idle for the full second, letting
        // posted work run; the same pattern recurs below.
        AppStart.idleUntil(1000) { false }
        // nextStartedActivity pops the intent the tap started: a search action carrying the tapped
        // title as query.
        val search = shadowOf(main).nextStartedActivity
        assertEquals("RBSearch", search.action)
        assertEquals("头条1", search.getStringExtra("query"))

        val base = "http://localhost:18080/hotsearch"
        // Each marquee's "more" button or source label loads that source's list into the page's
        // web view, with the source id in the query.
        root.v<View>(R.id.btn_more1).performClick()
        assertEquals("$base?id=4&appClient=100008", loadedUrl(page))
        root.v<View>(R.id.text_source2).performClick()
        assertEquals("$base?id=5&appClient=100008", loadedUrl(page))
        root.v<View>(R.id.btn_more3).performClick()
        assertEquals("$base?id=1&appClient=100008", loadedUrl(page))
        // After loading a list, the coordinator layout is checked to be visible.
        assertEquals(View.VISIBLE, root.v<View>(R.id.coordinator_layout).visibility)
    }

    @Test
    fun hotSearchPagerShowsThreeRowsAPageWithDots() {
        val main = AppStart.toMainScreen()
        val page = home(main)
        val root = page.requireView()
        val pager = root.v<ViewPager2>(R.id.hot_search_vp)
        // A lambda, so every call re-reads the child fragment manager rather than holding
        // fragments that may be replaced.
        val pages = { page.childFragmentManager.fragments.filterIsInstance<HotSearchFragment>() }
        // Five HotSearchFragments back three dots; the wait requires every one of them to have a
        // view showing 百度 rows.
        AppStart.idleUntil { pages().size == 5 && pages().all { it.view != null && texts(it.requireView()).any { t -> t.startsWith("百度") } } }
        // Page k shows items 3k−2 to 3k; for example, page 2 shows 百度4, 百度5 and 百度6. Items 10 to
        // 12 appear on no inner page.
        fun rows(index: Int) = texts(pages().first { it.pageIndex == index }.requireView()).filter { it.startsWith("百度") }
        assertEquals(listOf("百度1", "百度2", "百度3"), rows(1))
        assertEquals(listOf("百度4", "百度5", "百度6"), rows(2))
        assertEquals(listOf("百度7", "百度8", "百度9"), rows(3))

        // Three dots for the three inner pages, the current page's selected; a dot turns to its page;
        // the carousel advances by itself.
        val dots = root.v<LinearLayout>(R.id.hot_search_di)
        assertEquals(3, dots.childCount)
        // Dot i selects pager item i + 1, so the inner pages are items 1 to 3, and exactly one
        // dot, the i-th, must be selected after each click.
        for (i in 2 downTo 0) {
            dots.getChildAt(i).performClick()
            assertEquals(i + 1, pager.currentItem)
            assertEquals(listOf(i), (0 until 3).filter { dots.getChildAt(it).isSelected })
        }
        // The loop ends on item 1; seeing the pager leave it within 15 seconds, with no taps,
        // shows it advances by itself.
        assertTrue(AppStart.idleUntil(15000) { pager.currentItem != 1 })

        // Fewer than nine items: every page shows them all.
        val few = (1..4).map { HotSearchItem(title = "少$it") }
        // Repopulating every page with four items checks that a short list is shown whole and in
        // order on each page.
        pages().forEach { HotSearchFragment.populate(it, few) }
        AppStart.idleUntil(1000) { false }
        pages().forEach { assertEquals(few.map { it.title }, texts(it.requireView()).filter { t -> t.startsWith("少") }) }
    }

    @Test
    fun shortcutGridOpensEditsRemovesAndAdds() {
        val main = AppStart.toMainScreen()
        val page = home(main)
        val grid = page.requireView().v<RecyclerView>(R.id.recycler_view)
        // 历史 is the last server entry, so its appearance means the grid has bound the whole list.
        AppStart.idleUntil { texts(grid).contains("历史") }
        // The four server entries come first, and the 添加 cell is appended after them.
        assertEquals(listOf("示例页", "图标页", "收藏夹", "历史", "添加"), texts(grid))
        // find returns the label, so its parent is the cell; outside edit mode the add cell's
        // remove button stays hidden.
        assertFalse((find(grid, "添加")!!.parent as View).v<View>(R.id.btn_remove).isShown)
        // Five cells: two rows of 84dp.
        val density = main.resources.displayMetrics.density
        // Five cells take two rows of 84dp, rounded to pixels with +0.5. At density 1 that is 84 ×
        // 2 = 168px; at density 2 it is 168 × 2 = 336px.
        assertEquals((84 * density + 0.5f).toInt() * 2, grid.layoutParams.height)

        // The click goes to the cell, the label's parent, which holds the listener.
        find(grid, "示例页")!!.let { (it.parent as View).performClick() }
        assertEquals("https://example.com/a", loadedUrl(page))
        find(grid, "历史")!!.let { (it.parent as View).performClick() }
        val folder = shadowOf(main).nextStartedActivity
        assertEquals(FavoritesActivity::class.java.name, folder.component?.className)
        // 历史 opens the favorites screen on tab 1, the same target as the "more history" link in
        // the next test.
        assertEquals(1, folder.getIntExtra("selectedPosition", -1))

        find(grid, "添加")!!.let { (it.parent as View).performClick() }
        // The bottom sheet is added asynchronously, so the test waits up to two seconds for its
        // tag.
        AppStart.idleUntil(2000) { page.childFragmentManager.findFragmentByTag(LinkShortCutBottomSheet.TAG) != null }
        val sheet = page.childFragmentManager.findFragmentByTag(LinkShortCutBottomSheet.TAG) as LinkShortCutBottomSheet
        // dismissNow removes the sheet at once, so it cannot cover the grid for the long press
        // that follows.
        sheet.dismissNow()

        // Long press: remove buttons on the entries and the "完成" snackbar.
        find(grid, "示例页")!!.let { (it.parent as View).performLongClick() }
        AppStart.idleUntil(1000) { false }
        assertTrue(page.editSnackbar.isShownOrQueued)
        assertTrue(texts(page.editSnackbar.view).contains("完成"))
        val cell = find(grid, "示例页")!!.parent as View
        val remove = cell.v<View>(R.id.btn_remove)
        assertTrue(remove.isShown)
        remove.performClick()
        // Removal is asynchronous; the list is read only after 示例页 has gone.
        AppStart.idleUntil { !texts(grid).contains("示例页") }
        assertEquals(listOf("图标页", "收藏夹", "历史", "添加"), texts(grid))
        // Tapping 完成 ends edit mode, and the snackbar must then be neither shown nor queued.
        find(page.editSnackbar.view, "完成")!!.performClick()
        AppStart.idleUntil(1000) { false }
        assertFalse(page.editSnackbar.isShownOrQueued)
    }

    @Test
    fun recentHistoryShowsThreePagesAndOpensThem() {
        val main = AppStart.toMainScreen()
        val page = home(main)
        val root = page.requireView()
        // With no history yet, the recent-history block is hidden entirely.
        assertEquals(View.GONE, root.v<View>(R.id.cl_home_recent_history_list_container).visibility)
        // Takes the repository Koin already holds when one is registered, so the home page
        // observes the same data; otherwise it builds one.
        val history: BrowserHistoryRepository = GlobalContext.get().getOrNull() ?: BrowserHistoryRepository()
        // Four pages are added, but the block lists at most three.
        runBlocking { (1..4).forEach { history.addHistory("页面$it", "https://example.com/p$it", null) } }
        val list = root.v<RecyclerView>(R.id.rcv_home_recent_history)
        AppStart.idleUntil { list.isShown && list.childCount == 3 }
        assertEquals(3, list.childCount)
        val shown = texts(list).filter { it.startsWith("页面") }
        assertEquals(3, shown.size)

        list.getChildAt(0).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(BrowserActivity::class.java.name, open.component?.className)
        assertEquals("https://example.com/p" + shown[0].removePrefix("页面"), open.dataString)

        root.v<View>(R.id.tv_home_more_recent_history).performClick()
        val more = shadowOf(main).nextStartedActivity
        assertEquals(FavoritesActivity::class.java.name, more.component?.className)
        assertEquals(1, more.getIntExtra("selectedPosition", -1))
    }
}
