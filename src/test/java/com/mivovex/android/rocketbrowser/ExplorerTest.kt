/*
 * Robolectric tests of the file explorer. Each test first adds media rows for files under external
 * storage, then opens ExplorerMainActivity through AppStart and taps a statistics cell, which
 * starts a list activity. Because Robolectric does not start that activity, open looks up the
 * started activity through AppStart.started. The home list loads asynchronously, so home waits
 * until a known statistics cell is present before anything is tapped. Rows are read by their
 * R.id.title text, which is also how names separates tiles that have no title from file rows.
 */
package com.mivovex.android.rocketbrowser

import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ContentItem
import app.adapter.GroupItem
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.ui.explorer.home.adapter.RecentItemAdapter
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemImageViewHolder
import com.mivovex.android.rocketbrowser.ui.explorer.home.ExplorerMainActivity
import com.mivovex.android.rocketbrowser.ui.explorer.list.app.ApplicationFilesActivity
import com.mivovex.android.rocketbrowser.ui.explorer.list.doc.DocumentFilesActivity
import com.mivovex.android.rocketbrowser.ui.explorer.list.media.MediaFileActivity
import com.mivovex.android.rocketbrowser.ui.explorer.list.single.SingleTypeFilesActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracking.ActivityTracker
import java.io.File

/** The explorer's home and its lists, opened from the browser menu with the permissions granted. */
@RunWith(RobolectricTestRunner::class)
class ExplorerTest {
    /**
     * Read on each access rather than cached, so every test uses the external storage directory of
     * its own environment.
     */
    private val root: File get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() = MediaRows.install()

    @After
    fun tearDown() {
        // Stops Koin and clears the tracked activity, so the next test's AppStart builds both
        // again.
        stopKoin()
        ActivityTracker.instance = null
    }

    /** The explorer's home list, once its statistics show. */
    private fun home(explorer: ExplorerMainActivity): RecyclerView =
        explorer.findViewById<RecyclerView>(R.id.recycler_view)!!.also { list -> AppStart.idleUntil { AppStart.find(list, "腾讯文件") != null } }

    /** Taps the statistics cell [title] and returns the screen it opens. */
    private fun <T : android.app.Activity> open(explorer: ExplorerMainActivity, title: String, type: Class<T>): T {
        // Waits through home before the lookup, so the cell exists before the click.
        AppStart.find(home(explorer), title)!!.performClick()
        return AppStart.started(explorer, type)
    }

    /** The names of the file rows a list shows (laid out as on a phone). */
    private fun names(list: RecyclerView): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }

    @Test
    fun statisticsCountEachTypeAndATapOpensItsListThenRecentFilesGroupByDay() {
        MediaRows.add(File(root, "DCIM/Camera/a.jpg"), "image/jpeg", 1)
        MediaRows.add(File(root, "DCIM/Camera/b.jpg"), "image/jpeg", 1)
        // daysAgo shifts a file's date so the recent list has a second day to group under.
        MediaRows.add(File(root, "Documents/c.pdf"), "application/pdf", 0, daysAgo = 3)
        MediaRows.add(File(root, "Tencent/QQfile_recv/d.zip"), "application/zip", 0, daysAgo = 3)
        val explorer = AppStart.toExplorer()
        val list = explorer.findViewById<RecyclerView>(R.id.recycler_view)!!
        AppStart.idleUntil { AppStart.find(list, "腾讯文件") != null }
        val counts = listOf("图片", "视频", "音频", "文档", "腾讯文件", "其他").associateWith { title ->
            val cell = AppStart.find(list, title)!!.let { if (it is TextView) it.parent as android.view.View else it }
            cell.findViewById<TextView>(R.id.text_count)!!.text.toString()
        }
        // Four files give six counts: 2 images, 1 document, and the zip counted both in its
        // app-folder cell and under 其他, so the counts add up to five.
        assertEquals(mapOf("图片" to "2", "视频" to "0", "音频" to "0", "文档" to "1", "腾讯文件" to "1", "其他" to "1"), counts)

        // Recent files: today's two images under "今天", the older two under their day.
        val recent = (list.adapter as ConcatAdapter).adapters.filterIsInstance<RecentItemAdapter>().single()
        // Six entries: two day headers plus four files.
        AppStart.idleUntil { recent.currentList.size == 6 }
        val shown = recent.currentList.map { (it as? GroupItem)?.title ?: (it as ContentItem).item.name }
        assertEquals("今天", shown[0])
        assertEquals(setOf("a.jpg", "b.jpg"), shown.subList(1, 3).toSet())
        // The older header is that day's date as yyyy-MM-dd, three days (3 × 86 400 000 ms) back,
        // not a word such as "今天".
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis() - 3 * 86400000L)), shown[3])

        AppStart.find(list, "图片")!!.performClick()
        val next = shadowOf(explorer.application).nextStartedActivity
        // The image cell starts MediaFileActivity; the test checks only the queued intent's class
        // name.
        assertEquals(MediaFileActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theStatisticsGridSpacesItsRowsByItsThreeColumns() {
        // Six types and the storage tree: rows of three, a gap below each but the last.
        val explorer = AppStart.toExplorer()
        // The cells sit in their own nested grid, reached as the parent of one cell.
        val grid = AppStart.find(home(explorer), "图片")!!.parent as RecyclerView
        val manager = grid.layoutManager as androidx.recyclerview.widget.GridLayoutManager
        // The gap is 12 dp in pixels; at density 1 that is 12, at 2 it is 24.
        val gap = (12 * explorer.resources.displayMetrics.density).toInt()
        assertEquals(3, manager.spanCount)
        // Seven children across three columns form rows of 3, 3 and 1; the first six have a gap
        // below them, while the seventh, alone in the last row, gets 0.
        assertEquals(listOf(gap, gap, gap, gap, gap, gap, 0), (0 until grid.childCount).map { manager.getBottomDecorationHeight(grid.getChildAt(it)) })
    }

    @Test
    fun filesOfOneTypeListAndReloadWhenATappedFileIsGone() {
        MediaRows.add(File(root, "Music/s1.mp3"), "audio/mpeg", 2, daysAgo = 1)
        val gone = MediaRows.add(File(root, "Music/s2.mp3"), "audio/mpeg", 2)
        val screen = open(AppStart.toExplorer(), "音频", SingleTypeFilesActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Newest first: s2 (today) comes before s1 (one day old); the title bar shows the type's
        // name.
        assertTrue(AppStart.idleUntil { names(list) == listOf("s2.mp3", "s1.mp3") })
        assertEquals("音频", screen.binding.topBar.titleView!!.text.toString())

        // The row stays in the list while its media row is removed; tapping it then finds the file
        // gone and makes the list reload without it.
        MediaRows.remove(gone)
        AppStart.find(list, "s2.mp3")!!.performClick()
        assertTrue(AppStart.idleUntil { names(list) == listOf("s1.mp3") })
    }

    @Test
    fun documentsShowOneTabADocumentType() {
        MediaRows.add(File(root, "Documents/c.pdf"), "application/pdf", 0)
        MediaRows.add(File(root, "Documents/w.docx"), "application/vnd.openxmlformats-officedocument.wordprocessingml.document", 0, daysAgo = 1)
        val screen = open(AppStart.toExplorer(), "文档", DocumentFilesActivity::class.java)
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)!!
        // Six tabs, with 全部 first; tab 1 is Word and tab 4 is PDF, the two selected below.
        assertEquals(listOf("全部", "Word", "Excel", "PPT", "PDF", "TXT"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!
        // ViewPager2's first child is its internal RecyclerView of pages; the page whose left edge
        // is 0 is the one on screen, and an empty list is returned until it exists.
        fun shown() = (pager.getChildAt(0) as RecyclerView).let { pages ->
            (0 until pages.childCount).map { pages.getChildAt(it) }.firstOrNull { it.left == 0 }
                ?.let { names(it.findViewById(R.id.recycler_view)!!) } ?: emptyList() }
        // The all-documents tab shows both files, today's c.pdf first, and no empty-state text.
        assertTrue(AppStart.idleUntil { shown() == listOf("c.pdf", "w.docx") })
        assertEquals(null, AppStart.find(pager, "暂无内容"))
        tabs.getTabAt(4)!!.select()
        assertTrue(AppStart.idleUntil { shown() == listOf("c.pdf") })
        tabs.getTabAt(1)!!.select()
        assertTrue(AppStart.idleUntil { shown() == listOf("w.docx") })
    }

    @Test
    fun tencentFilesListTheAppsFoldersWithImagesAsAGrid() {
        MediaRows.add(File(root, "Tencent/QQfile_recv/d.zip"), "application/zip", 0, daysAgo = 1)
        MediaRows.add(File(root, "Tencent/MicroMsg/Download/p.jpg"), "image/jpeg", 1)
        // A zip outside the app folders, so the list must leave it out even though it is a zip.
        File(root, "Download/elsewhere.zip").apply { parentFile!!.mkdirs(); writeText("x") }
        val screen = open(AppStart.toExplorer(), "腾讯文件", ApplicationFilesActivity::class.java)
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)!!
        assertEquals(listOf("全部", "图片", "视频", "文档", "其他"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!
        lateinit var list: RecyclerView
        assertTrue(AppStart.idleUntil {
            // The page's inner list may not exist yet; returning false keeps the wait going until
            // it does and shows both files.
            list = (pager.getChildAt(0) as RecyclerView).getChildAt(0)?.findViewById(R.id.recycler_view) ?: return@idleUntil false
            list.childCount == 2
        })
        // The image (newest) is a tile, a quarter of the row; the zip a full-width row.
        val tile = list.getChildAt(0)
        assertTrue(list.getChildViewHolder(tile) is ExplorerItemImageViewHolder)
        // The image is drawn as an ExplorerItemImageViewHolder tile narrower than a third of the
        // row, and names returns only the zip because the tile contributes no title.
        assertTrue(tile.width < list.width / 3)
        assertEquals(listOf("d.zip"), names(list))
    }

    @Test
    fun mediaFoldersOpenTheirImagesAsAGridAndBackReturnsToTheFolders() {
        MediaRows.add(File(root, "DCIM/Camera/a.jpg"), "image/jpeg", 1)
        MediaRows.add(File(root, "DCIM/Camera/b.jpg"), "image/jpeg", 1)
        MediaRows.add(File(root, "Pictures/Screenshots/s.png"), "image/png", 1, daysAgo = 1)
        // A video in Movies, which the image screen must not show as a folder.
        MediaRows.add(File(root, "Movies/v.mp4"), "video/mp4", 3)
        val screen = open(AppStart.toExplorer(), "图片", MediaFileActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(AppStart.idleUntil { names(list).toSet() == setOf("Camera", "Screenshots") })
        // A folder row shows its file count as "2项" for the two Camera images.
        assertEquals("2项", AppStart.find(list, "Camera")!!.findViewById<TextView>(R.id.text_size)!!.text.toString())

        AppStart.find(list, "Camera")!!.performClick()
        // Opening a folder swaps the same list to its images as tiles and puts the folder's name
        // in the title bar.
        assertTrue(AppStart.idleUntil { list.childCount == 2 && (0 until 2).all { list.getChildViewHolder(list.getChildAt(it)) is ExplorerItemImageViewHolder } })
        assertEquals("Camera", screen.binding.topBar.titleView!!.text.toString())
        assertTrue(list.getChildAt(0).width < list.width / 3)

        // Back goes to the folder list in the same activity instead of closing it.
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppStart.idleUntil { names(list).toSet() == setOf("Camera", "Screenshots") })
    }
}
