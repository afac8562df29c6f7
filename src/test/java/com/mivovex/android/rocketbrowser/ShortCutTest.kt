/*
 * Robolectric UI tests for the link shortcut sheet, which opens from the home grid's add slot, and
 * for the home grid it fills. Before each test a stub server on port 18080 serves the JSON below:
 * one grid entry, and two categories of two links each, one of which is read-only. `openSheet`
 * starts the app, waits for the grid and taps its add slot. The tests then move between the
 * sheet's pages by their tab positions, and find each page by its pager fragment tag and each
 * row's button by its text. They check the results both in the home adapter's URLs and in the
 * shortcut repository read through Koin.
 */
package com.mivovex.android.rocketbrowser

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cshzm.hbrowser.R
import com.google.android.material.tabs.TabLayout
import com.mivovex.android.rocketbrowser.dialog.LinkShortCutBottomSheet
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import entity.ShortCutEntryItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import repository.BookmarkRepository
import repository.BrowserHistoryRepository
import repository.ShortCutRepository
import stubserver.StubServers
import tracking.ActivityTracker

/** Link shortcuts: the sheet the home grid's add slot opens, and the grid it fills. */
@RunWith(RobolectricTestRunner::class)
class ShortCutTest {

    /**
     * The stub's data: "微博热搜" is the only grid entry at start, and the "只读页" link in the second
     * category is read-only.
     */
    private val json = """{"rank": [],
      "shortcutEntries": [{"id": 1, "title": "微博热搜", "url": "https://example.com/weibo", "icon": "", "type": 1}],
      "shortcutCategories": [
        {"id": 1, "title": "常用", "sort": 1, "links": [
          {"id": 1, "title": "微博热搜", "url": "https://example.com/weibo", "icon": "", "readOnly": false},
          {"id": 2, "title": "百度热搜", "url": "https://example.com/baidu", "icon": "", "readOnly": false}]},
        {"id": 2, "title": "工具", "sort": 2, "links": [
          {"id": 3, "title": "只读页", "url": "https://locked.example/", "icon": "", "readOnly": true},
          {"id": 4, "title": "地图", "url": "https://maps.example/", "icon": "", "readOnly": false}]}]}"""

    /**
     * Set in `setUp` only once the port could be bound.
     */
    private lateinit var servers: StubServers

    @Before
    fun setUp() {
        // Other test runs on this machine may hold the port for a while.
        val until = System.nanoTime() + 180_000_000_000L
        // Binding is retried every 200 ms for up to 180 seconds; a bind failure after that is
        // rethrown, and any other error ends setup at once.
        while (true) {
            try { servers = StubServers(18080, json); return } catch (e: java.net.BindException) {
                if (System.nanoTime() > until) throw e
                Thread.sleep(200)
            }
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        ActivityTracker.instance = null
        // The servers are stopped only if `setUp` got as far as creating them.
        if (::servers.isInitialized) servers.stop()
    }

    /**
     * Waits with `AppStart.idleUntil`'s default limit.
     */
    private fun waitFor(done: () -> Boolean) = AppStart.idleUntil(done = done)

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Reads the repository's current entries from the Koin context, blocking until the flow gives
     * its first value.
     */
    private fun grid(): List<ShortCutEntryItem> = runBlocking { GlobalContext.get().get<ShortCutRepository>().shortCutEntries().first() }

    /** Main screen, its home page and the sheet its grid's add slot opens. */
    private fun openSheet(): Triple<BrowserActivity, BrowserFragment, View> {
        val main = AppStart.toMainScreen()
        val home = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as BrowserFragment
        // The home grid shows two children once loaded: the stub's single entry and the add slot.
        waitFor { grid().isNotEmpty() && home.binding.recyclerView.childCount == 2 }
        val rv = home.binding.recyclerView
        // The add slot is the adapter's last position.
        rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1)!!.itemView.performClick()
        waitFor { (home.childFragmentManager.findFragmentByTag(LinkShortCutBottomSheet.TAG) as? LinkShortCutBottomSheet)?.view?.isShown == true }
        // The sheet is a fragment of the home page, found by its tag.
        val sheet = home.childFragmentManager.findFragmentByTag(LinkShortCutBottomSheet.TAG)!!.requireView()
        return Triple(main, home, sheet)
    }

    private fun tab(sheet: View, position: Int) {
        // Pages are reached by tapping a tab at its position; the short wait lets the pager switch
        // pages.
        sheet.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(position)!!.view.performClick()
        AppStart.idleUntil(200) { false }
    }

    /**
     * The home grid's URLs in the order the adapter shows them.
     */
    private fun homeUrls(home: BrowserFragment): List<String> = home.shortCutEntryAdapter.currentList.map { it.url }

    @Test
    fun newLinkPageTabsAndTypedLinks() {
        val (_, home, sheet) = openSheet()
        // Page 4 is the new-link page, which has its own category tabs and a box for typed links.
        tab(sheet, 4)
        // The page's category tabs share an id with the sheet's tabs, so the sheet's own
        // `TabLayout` is left out.
        val tabs = views(sheet).filterIsInstance<TabLayout>().first { it.id == R.id.tab_layout && it !== sheet.findViewById<View>(R.id.tab_layout) }
        // The page has two tabs, one for each category in the stub data.
        waitFor { tabs.tabCount == 2 }
        assertEquals(listOf("常用", "工具"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val box = views(sheet).first { it.id == R.id.edit_link } as TextView
        val add = views(sheet).first { it.id == R.id.btn_add_link }
        // A search result's add icon leaves a finger's tap to its row, which adds the link.
        box.text = "百度"
        val results = views(sheet).first { it.id == R.id.search_recycler_view }
        AppStart.idleUntil { views(results).any { it is TextView && it.text.toString() == "百度热搜" && it.isShown } }
        // The add icon is found in the result row that shows "百度热搜".
        val icon = inRow(results, "百度热搜", R.id.add)
        // The tap is given to the row, in its coordinates, two pixels inside the icon's corner.
        AppStart.fingerTap(icon.parent as View, icon.left + 2f, icon.top + 2f)
        assertTrue(AppStart.idleUntil { "https://example.com/baidu" in homeUrls(home) })

        // A link typed without a scheme is stored with https, and its title stays as it was typed.
        box.text = "m.example.org"
        add.performClick()
        waitFor { "https://m.example.org" in homeUrls(home) }
        assertEquals("m.example.org", grid().last().title)
        // The box is cleared after a link is added.
        assertEquals("", box.text.toString())

        // This URL is the read-only link from the stub data.
        box.text = "https://locked.example/"
        add.performClick()
        AppStart.idleUntil(500) { false }
        // After the wait the grid still has no entry for the read-only link.
        assertFalse(grid().any { it.url == "https://locked.example/" })
    }

    /** The view of the sheet's page [position] once its list shows [text]. */
    private fun page(home: BrowserFragment, position: Int, text: String): View {
        val sheet = home.childFragmentManager.findFragmentByTag(LinkShortCutBottomSheet.TAG)!!
        var page: View? = null
        waitFor {
            // The sheet's pager names each page fragment "f" plus its item id; these tests take
            // that id to be the position.
            page = sheet.childFragmentManager.findFragmentByTag("f$position")?.view
            page?.let { p -> views(p).any { it is TextView && it.text.toString() == text && it.isShown } } == true
        }
        // Fails with the position and text if the page never showed that text.
        return page ?: error("page $position shows no \"$text\"")
    }

    /** The view [id] in the row of [root] that shows [text]. */
    private fun inRow(root: View, text: String, id: Int): View =
        views(root).filter { it.id == id && it.isShown }.first { b -> views(b.parent as View).any { it is TextView && it.text.toString() == text } }

    @Test
    fun categoryLinksShowAddedAndToggleTheHomeGrid() {
        val (_, home, _) = openSheet()
        // The page is used once its list shows "地图", from the second category, so both categories
        // have been listed.
        val page = page(home, 0, "地图")
        // A link already in the grid shows a selected button, and one that is not in it shows an
        // unselected button.
        assertTrue(inRow(page, "微博热搜", R.id.btn_add).isSelected)
        assertFalse(inRow(page, "百度热搜", R.id.btn_add).isSelected)

        inRow(page, "百度热搜", R.id.btn_add).performClick()
        waitFor { "https://example.com/baidu" in homeUrls(home) && inRow(page, "百度热搜", R.id.btn_add).isSelected }
        // The new link is added after the existing entry.
        assertEquals(listOf("https://example.com/weibo", "https://example.com/baidu"), homeUrls(home))
        assertTrue(inRow(page, "百度热搜", R.id.btn_add).isSelected)

        // Tapping the button of a link already in the grid removes it from the grid and clears the
        // selection.
        inRow(page, "微博热搜", R.id.btn_add).performClick()
        waitFor { "https://example.com/weibo" !in homeUrls(home) && !inRow(page, "微博热搜", R.id.btn_add).isSelected }
        assertEquals(listOf("https://example.com/baidu"), homeUrls(home))
        assertFalse(inRow(page, "微博热搜", R.id.btn_add).isSelected)
    }

    @Test
    fun allCategoriesAddALink() {
        val (_, home, sheet) = openSheet()
        // Page 1 lists all categories, with the page's own category tabs.
        tab(sheet, 1)
        val page = page(home, 1, "百度热搜")
        val tabs = page.findViewById<TabLayout>(R.id.tab_link_short_cut_all)!!
        assertEquals(listOf("常用", "工具"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        inRow(page, "百度热搜", R.id.add).performClick()
        waitFor { "https://example.com/baidu" in homeUrls(home) }
        assertEquals("百度热搜", grid().last().title)
        // A link added from a category is stored with the link type.
        assertEquals(ShortCutEntryItem.TYPE_LINK, grid().last().type)
    }

    @Test
    fun favoritesAndHistoryAddAPageOrTheWholeFolder() {
        val (_, home, sheet) = openSheet()
        runBlocking {
            // A favorite and a history entry are added straight through the repositories, so the
            // sheet's pages have rows to show.
            GlobalContext.get().get<BookmarkRepository>().addFavorite("示例", "https://fav.example/", null)
            GlobalContext.get().get<BrowserHistoryRepository>().addHistory("甲", "https://seen.example/", null)
        }
        tab(sheet, 2)
        val favorites = page(home, 2, "示例")
        // Each page offers one row for a single page and one row for its whole folder.
        inRow(favorites, "示例", R.id.btn_iv_add).performClick()
        inRow(favorites, "收藏夹", R.id.btn_iv_add).performClick()
        // The grid now holds the stub's entry plus the page and the folder from favorites.
        waitFor { grid().size == 3 }
        tab(sheet, 3)
        val history = page(home, 3, "甲")
        inRow(history, "甲", R.id.btn_iv_add).performClick()
        inRow(history, "历史记录", R.id.btn_iv_add).performClick()
        // With the page and folder from history, the home grid shows five entries.
        waitFor { homeUrls(home).size == 5 }

        // Type 1 a link, 2 favorites, 3 history; isRoot the whole folder.
        assertEquals(setOf(Triple(1, false, "https://example.com/weibo"), Triple(2, false, "https://fav.example/"),
            Triple(2, true, ""), Triple(3, false, "https://seen.example/"), Triple(3, true, "")),
            grid().map { Triple(it.type, it.isRoot, it.url) }.toSet())
        // The history folder's button shows selected once the folder is in the grid.
        assertTrue(inRow(history, "历史记录", R.id.btn_iv_add).isSelected)
    }
}
