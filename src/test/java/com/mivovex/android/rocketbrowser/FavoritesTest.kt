/*
 * Robolectric tests of the favorites and history screen. Each test fills the BookmarkRepository or
 * BrowserHistoryRepository from Koin, opens the browser's menu sheet, taps an entry, and builds
 * FavoritesActivity from the intent that tap queued, since Robolectric does not start it. Views
 * are found by walking the window's view tree: views flattens it, list picks the shown
 * RecyclerView among pages that share one id, and row picks the child holding a given text.
 * Because the test clock only moves when the looper is run, settle and waitFor advance it before
 * reads and after every click.
 */
package com.mivovex.android.rocketbrowser

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesActivity
import data.HistoryData
import flows.MappedFlow
import history.HeaderItem
import history.HistoryEntry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import repository.BookmarkRepository
import repository.BrowserHistoryRepository
import tracking.ActivityTracker

/** The favorites and history screen, opened from the browser's menu sheet. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    // A 1x1 PNG as a data URI, the form the browser stores favicons in.
    private val icon = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="

    @After
    fun tearDown() {
        stopKoin()
        ActivityTracker.instance = null
    }

    /**
     * Both getters ask the current global Koin context on each access, so they resolve to the
     * repositories of the app the test just started.
     */
    private val bookmarks get() = GlobalContext.get().get<BookmarkRepository>()
    private val history get() = GlobalContext.get().get<BrowserHistoryRepository>()

    /** Main screen → menu → [item]; the screen it opens. */
    private fun openFromMenu(main: BrowserActivity, item: String): FavoritesActivity {
        // The menu is a dialog sheet; it is waited on until it shows and until the item's label
        // has been laid into it.
        main.findViewById<View>(R.id.btn_menu)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        waitFor { views(sheet.window!!.decorView).any { it is TextView && it.text.toString() == item } }
        val entry = views(sheet.window!!.decorView).first { it is TextView && it.text.toString() == item }
        // The label itself need not be clickable, so this walks up its parents to the first view
        // with a click listener and clicks that.
        generateSequence(entry) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor { shadowOf(main.application).peekNextStartedActivity() != null }
        val intent = shadowOf(main.application).nextStartedActivity ?: error("the menu opened nothing")
        // The screen is built by hand from the queued intent and taken through setup, so it runs
        // with the extras the menu sent.
        val screen = Robolectric.buildActivity(FavoritesActivity::class.java, intent).setup().get()
        settle()
        return screen
    }

    /** Runs the main looper for a while (the test clock does not move on its own). */
    private fun settle() = AppStart.idleUntil(300) { false }

    /** Runs the main looper until [done] holds, for at most 5 s of the app's clock. */
    private fun waitFor(done: () -> Boolean) = AppStart.idleUntil(done = done)

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The visible page's list. */
    private fun list(screen: FavoritesActivity): RecyclerView =
        views(screen.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.recycler_view && it.isShown }

    /** The visible page's own views (search, edit bar). */
    private fun page(screen: FavoritesActivity): View = list(screen).parent as View

    /**
     * settle runs first, so text bound late after a change is read.
     */
    private fun texts(screen: FavoritesActivity): List<String> = settle().let {
        val rv = list(screen)
        (0 until rv.childCount).flatMap { i -> views(rv.getChildAt(i)).mapNotNull { (it as? TextView)?.text?.toString() } }
    }

    private fun row(screen: FavoritesActivity, text: String): View {
        val rv = list(screen)
        // Throws NoSuchElementException if no visible row holds the text, which fails the test.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { r -> views(r).any { it is TextView && it.text.toString() == text } }
    }

    @Test
    fun favoritesListShowsFaviconsAndTapOpensThePage() {
        val main = AppStart.toMainScreen()
        runBlocking {
            bookmarks.addFavorite("示例", "https://example.com/", icon)
            bookmarks.addFavorite("无图标", "https://plain.example/", null)
        }
        val screen = openFromMenu(main, "书签")
        waitFor { list(screen).childCount == 2 }
        assertTrue(texts(screen).containsAll(listOf("示例", "https://example.com/", "无图标", "https://plain.example/")))
        val favicon = row(screen, "示例").findViewById<ImageView>(R.id.favicon)!!
        // The data-URI favicon is decoded into a bitmap; a favorite without an icon still gets
        // some drawable.
        assertTrue(favicon.drawable is BitmapDrawable)
        assertTrue(row(screen, "无图标").findViewById<ImageView>(R.id.favicon)!!.drawable != null)

        row(screen, "示例").performClick()
        waitFor { shadowOf(screen.application).peekNextStartedActivity() != null }
        val opened = shadowOf(screen.application).nextStartedActivity ?: error("tapping a favorite opened nothing")
        // Tapping a favorite starts BrowserActivity with ACTION_VIEW on the page URL and
        // RBRequestLoadAd set, then finishes the favorites screen.
        assertEquals(BrowserActivity::class.java.name, opened.component?.className)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/", opened.dataString)
        assertTrue(opened.getBooleanExtra("RBRequestLoadAd", false))
        assertTrue(screen.isFinishing)
        // The browser opens the page and asks for an interstitial.
        main.handleIntent(opened)
        // Handing that intent to the main screen counts one interstitial show, with the ad state
        // still INITIAL.
        assertTrue(waitFor { main.interstitialViewModel.showCount.value == 1 && main.interstitialViewModel.adState.value == a2.AdStates.INITIAL })
    }

    @Test
    fun historyIsGroupedByDateAndTapOpensThePage() {
        val main = AppStart.toMainScreen()
        val now = System.currentTimeMillis()
        runBlocking {
            // Written straight to the dao so that its time can be set a day back; the second entry
            // goes through addHistory.
            history.dao.value.insert(HistoryData(0, "昨天的页", "https://old.example/", null, now - 86_400_000L))
            history.addHistory("今天的页", "https://new.example/", icon)
        }
        val screen = openFromMenu(main, "历史")
        // Opening from the history entry selects the history tab instead of the default page.
        assertEquals(FavoritesActivity.TAB_HISTORY, screen.binding.tabLayout.selectedTabPosition)
        // Four children: one header and one entry for each of the two days.
        waitFor { list(screen).childCount == 4 }
        val shown = texts(screen).filter { it in listOf("今天", "昨天", "今天的页", "昨天的页") }
        // Groups run newest first, each header directly above its entries.
        assertEquals(listOf("今天", "今天的页", "昨天", "昨天的页"), shown)

        row(screen, "昨天的页").performClick()
        waitFor { shadowOf(screen.application).peekNextStartedActivity() != null }
        val opened = shadowOf(screen.application).nextStartedActivity ?: error("tapping a history entry opened nothing")
        assertEquals("https://old.example/", opened.dataString)
    }

    @Test
    fun historyDateGroupingRule() {
        val now = java.util.Calendar.getInstance().apply { set(2026, 2, 10, 12, 0, 0) }.timeInMillis
        val hour = 3_600_000L
        val entries = listOf(
            HistoryData(1, time = now), HistoryData(2, time = now - 11 * hour), // same day, 01:00
            HistoryData(3, time = now - 13 * hour), // 23:00 the day before
            HistoryData(4, time = now - 58 * hour), HistoryData(5, time = now - 59 * hour),
        )
        // With now at noon: −11 h is 01:00 the same day (今天), −13 h is 23:00 the day before (昨天),
        // and −58 h and −59 h are 02:00 and 01:00 two days back, so those share one header written
        // as the date.
        val items = MappedFlow.groupByDate(entries, now)
        val day3 = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(now - 58 * hour))
        assertEquals(listOf(HeaderItem("今天"), HistoryEntry(entries[0]), HistoryEntry(entries[1]),
            HeaderItem("昨天"), HistoryEntry(entries[2]),
            HeaderItem(day3), HistoryEntry(entries[3]), HistoryEntry(entries[4])), items)
        // An empty list gives no headers at all.
        assertTrue(MappedFlow.groupByDate(emptyList(), now).isEmpty())
    }

    @Test
    fun searchWithinFavoritesAndCancel() {
        val main = AppStart.toMainScreen()
        runBlocking {
            bookmarks.addFavorite("新闻", "https://news.example/", null)
            bookmarks.addFavorite("地图", "https://maps.example/", null)
        }
        val screen = openFromMenu(main, "书签")
        waitFor { list(screen).childCount == 2 }
        val search = page(screen).findViewById<TextView>(R.id.edit_search)!!
        // "maps" appears only in the second URL, not in either title, so the filter must match
        // URLs as well.
        search.text = "maps"
        waitFor { list(screen).childCount == 1 }
        assertTrue("地图" in texts(screen) && "新闻" !in texts(screen))
        // Cancel clears the field and brings back the full list.
        page(screen).findViewById<View>(R.id.btn_cancel_search)!!.performClick()
        waitFor { list(screen).childCount == 2 }
        assertEquals("", search.text.toString())
        assertTrue(texts(screen).containsAll(listOf("地图", "新闻")))
    }

    @Test
    fun editModeSelectsAndDeletesFavorites() {
        val main = AppStart.toMainScreen()
        runBlocking {
            bookmarks.addFavorite("一", "https://one.example/", null)
            bookmarks.addFavorite("二", "https://two.example/", null)
            bookmarks.addFavorite("三", "https://three.example/", null)
        }
        val screen = openFromMenu(main, "书签")
        waitFor { list(screen).childCount == 3 }
        // The edit button is enabled only once the list has items, hence the wait.
        val edit = screen.findViewById<TextView>(R.id.btn_setting1)!!
        waitFor { edit.isEnabled }
        assertTrue(edit.isEnabled)
        edit.performClick()
        settle()
        // In edit mode the button reads "完成", and delete stays disabled while nothing is selected.
        assertEquals("完成", edit.text.toString())
        val delete = page(screen).findViewById<TextView>(R.id.btn_delete)!!
        assertFalse(delete.isEnabled)

        // In edit mode a tap selects the row instead of opening the page, and the delete label
        // carries the count.
        row(screen, "二").performClick()
        waitFor { delete.text.toString() == "删除(1)" }
        assertEquals("删除(1)", delete.text.toString())
        val selectAll = page(screen).findViewById<CompoundButton>(R.id.btn_select_all)!!
        selectAll.performClick()
        waitFor { delete.text.toString() == "删除(3)" }
        assertEquals("删除(3)", delete.text.toString())
        // A second tap on select-all clears every selection, returning to the bare "删除" and a
        // disabled button.
        selectAll.performClick()
        waitFor { delete.text.toString() == "删除" }
        assertFalse(delete.isEnabled)

        row(screen, "一").performClick()
        row(screen, "三").performClick()
        waitFor { delete.text.toString() == "删除(2)" }
        // Deleting 一 and 三 leaves only the second favorite, both on screen and in the repository.
        delete.performClick()
        waitFor { list(screen).childCount == 1 }
        assertEquals(listOf("https://two.example/"), runBlocking { bookmarks.favorites().first().map { it.url } })
        assertTrue("二" in texts(screen))
    }

    @Test
    fun deleteSelectedHistoryAndClearAll() {
        val main = AppStart.toMainScreen()
        runBlocking {
            history.addHistory("甲", "https://a.example/", null)
            history.addHistory("乙", "https://b.example/", null)
            history.addHistory("丙", "https://c.example/", null)
        }
        val screen = openFromMenu(main, "历史")
        // Three entries from the same day show under a single header, which makes four children.
        waitFor { list(screen).childCount == 4 }
        page(screen).findViewById<View>(R.id.btn_edit_k2)!!.performClick()
        settle()
        row(screen, "乙").performClick()
        val delete = page(screen).findViewById<TextView>(R.id.btn_delete)!!
        waitFor { delete.text.toString() == "删除(1)" }
        delete.performClick()
        // Removing 乙 leaves the header and two entries, and the repository matches.
        waitFor { list(screen).childCount == 3 }
        assertEquals(setOf("https://a.example/", "https://c.example/"), runBlocking { history.history().first().map { it.url }.toSet() })

        // Clear-all empties both the list, header included, and the repository.
        page(screen).findViewById<View>(R.id.btn_clear_k2)!!.performClick()
        waitFor { list(screen).childCount == 0 }
        assertTrue(runBlocking { history.history().first() }.isEmpty())
        assertEquals(0, list(screen).childCount)
    }
}
