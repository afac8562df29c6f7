package com.mivovex.android.rocketbrowser

import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ContentItem
import app.adapter.GroupItem
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.ui.explorer.home.adapter.RecentItemAdapter
import com.mivovex.android.rocketbrowser.ui.explorer.list.media.MediaFileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracking.ActivityTracker
import java.io.File

/** The explorer's home and its lists (issue 13), opened with the permissions granted. */
@RunWith(RobolectricTestRunner::class)
class ExplorerTest {
    private val root: File get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() = MediaRows.install()

    @After
    fun tearDown() {
        stopKoin()
        ActivityTracker.instance = null
    }

    @Test
    fun statisticsCountEachTypeAndATapOpensItsListThenRecentFilesGroupByDay() {
        MediaRows.add(File(root, "DCIM/Camera/a.jpg"), "image/jpeg", 1)
        MediaRows.add(File(root, "DCIM/Camera/b.jpg"), "image/jpeg", 1)
        MediaRows.add(File(root, "Documents/c.pdf"), "application/pdf", 0, daysAgo = 3)
        MediaRows.add(File(root, "Tencent/QQfile_recv/d.zip"), "application/zip", 0, daysAgo = 3)
        val explorer = AppStart.toExplorer()
        val list = explorer.findViewById<RecyclerView>(R.id.recycler_view)!!
        AppStart.idleUntil { AppStart.find(list, "腾讯文件") != null }
        val counts = listOf("图片", "视频", "音频", "文档", "腾讯文件", "其他").associateWith { title ->
            val cell = AppStart.find(list, title)!!.let { if (it is TextView) it.parent as android.view.View else it }
            cell.findViewById<TextView>(R.id.text_count)!!.text.toString()
        }
        assertEquals(mapOf("图片" to "2", "视频" to "0", "音频" to "0", "文档" to "1", "腾讯文件" to "1", "其他" to "1"), counts)

        // Recent files: today's two images under "今天", the older two under their day.
        val recent = (list.adapter as ConcatAdapter).adapters.filterIsInstance<RecentItemAdapter>().single()
        AppStart.idleUntil { recent.currentList.size == 6 }
        val shown = recent.currentList.map { (it as? GroupItem)?.title ?: (it as ContentItem).item.name }
        assertEquals("今天", shown[0])
        assertEquals(setOf("a.jpg", "b.jpg"), shown.subList(1, 3).toSet())
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis() - 3 * 86400000L)), shown[3])

        AppStart.find(list, "图片")!!.performClick()
        val next = shadowOf(explorer.application).nextStartedActivity
        assertEquals(MediaFileActivity::class.java.name, next.component!!.className)
    }
}
