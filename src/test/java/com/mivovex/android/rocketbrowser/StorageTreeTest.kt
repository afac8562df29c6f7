package com.mivovex.android.rocketbrowser

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.files.FileUtils
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.ui.explorer.ImagePreviewActivity
import com.mivovex.android.rocketbrowser.ui.explorer.StorageExplorerActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.koin.core.context.stopKoin
import tracking.ActivityTracker
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The storage tree and its file operations (issue 14). */
@RunWith(RobolectricTestRunner::class)
class StorageTreeTest {
    @get:Rule val tmp = TemporaryFolder()

    @After
    fun tearDown() {
        stopKoin()
        ActivityTracker.instance = null
    }

    @Test
    fun theTreeListsFoldersFirstOpensOneGoesBackUpAndOpensAnImageInThePreview() {
        MediaRows.install()
        val root = android.os.Environment.getExternalStorageDirectory()
        File(root, "a.txt").apply { parentFile!!.mkdirs(); writeText("hello") }
        File(root, "Pictures").mkdirs()
        File(root, "Pictures/p1.jpg").writeText("x")
        File(root, "Pictures/p2.jpg").writeText("y")
        val explorer = AppStart.toExplorer()
        val home = explorer.findViewById<android.view.View>(R.id.recycler_view)!!
        AppStart.idleUntil { AppStart.find(home, StorageExplorerActivity.ROOT_LABEL) != null }
        AppStart.find(home, StorageExplorerActivity.ROOT_LABEL)!!.performClick()
        val intent = shadowOf(explorer.application).nextStartedActivity
        val tree = Robolectric.buildActivity(StorageExplorerActivity::class.java, intent).setup().get()
        val list = tree.findViewById<RecyclerView>(R.id.recycler_view)!!
        fun names() = (0 until list.childCount).mapNotNull { i ->
            listOf("a.txt", "Pictures", "p1.jpg", "p2.jpg").firstOrNull { AppStart.find(list.getChildAt(i), it) != null } }
        AppStart.idleUntil { names().size == 2 }
        assertEquals(listOf("Pictures", "a.txt"), names())

        AppStart.find(list, "Pictures")!!.performClick()
        AppStart.idleUntil { names() == listOf("p1.jpg", "p2.jpg") }
        assertEquals(listOf("p1.jpg", "p2.jpg"), names())
        val crumbs = tree.findViewById<android.widget.LinearLayout>(R.id.breadcrumb)!!
        assertEquals(listOf("手机存储  >  ", "Pictures"), (0 until crumbs.childCount).map { (crumbs.getChildAt(it) as TextView).text.toString() })

        AppStart.find(list, "p2.jpg")!!.performClick()
        AppStart.idleUntil { shadowOf(tree.application).peekNextStartedActivity() != null }
        assertEquals(ImagePreviewActivity::class.java.name, shadowOf(tree.application).nextStartedActivity.component!!.className)

        tree.onBackPressedDispatcher.onBackPressed()
        AppStart.idleUntil { names() == listOf("Pictures", "a.txt") }
        assertEquals(listOf("Pictures", "a.txt"), names())
    }

    @Test
    fun aLongPressEntersEditModeAndTapsToggleTheCount() {
        MediaRows.install()
        val root = android.os.Environment.getExternalStorageDirectory()
        File(root, "a.txt").apply { parentFile!!.mkdirs(); writeText("hello") }
        File(root, "Music").mkdirs()
        val explorer = AppStart.toExplorer()
        val home = explorer.findViewById<android.view.View>(R.id.recycler_view)!!
        AppStart.idleUntil { AppStart.find(home, StorageExplorerActivity.ROOT_LABEL) != null }
        AppStart.find(home, StorageExplorerActivity.ROOT_LABEL)!!.performClick()
        val tree = Robolectric.buildActivity(StorageExplorerActivity::class.java,
            shadowOf(explorer.application).nextStartedActivity).setup().get()
        val list = tree.findViewById<RecyclerView>(R.id.recycler_view)!!
        fun title(v: android.view.View = tree.window.decorView): String? = when (v) {
            is com.qmuiteam.qmui.qqface.QMUIQQFaceView -> v.text?.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { title(v.getChildAt(it)) }
            else -> null
        }
        AppStart.idleUntil { AppStart.find(list, "a.txt") != null }
        AppStart.find(list, "a.txt")!!.performLongClick()
        AppStart.idleUntil { title() == "已选择 1 项" }
        assertEquals("已选择 1 项", title())
        AppStart.find(list, "Music")!!.performClick()
        AppStart.idleUntil { title() == "已选择 2 项" }
        assertEquals("已选择 2 项", title())
        AppStart.find(list, "Music")!!.performClick()
        AppStart.idleUntil { title() == "已选择 1 项" }
        assertEquals("已选择 1 项", title())
    }

    @Test
    fun aTakenNameGetsTheNextNumberBeforeItsExtension() {
        val dir = tmp.newFolder("d")
        assertEquals("a.txt", FileUtils.uniqueFileName(dir, "a.txt"))
        File(dir, "a.txt").writeText("x")
        assertEquals("a (1).txt", FileUtils.uniqueFileName(dir, "a.txt"))
        File(dir, "a (1).txt").writeText("x")
        File(dir, "a (4).txt").writeText("x")
        assertEquals("a (5).txt", FileUtils.uniqueFileName(dir, "a.txt"))
        File(dir, "folder").mkdir()
        assertEquals("folder (1)", FileUtils.uniqueFileName(dir, "folder"))
    }
}
