/*
 * Robolectric tests of the file explorer's storage tree, its documents list and the FileUtils
 * naming and moving helpers. Each UI test writes files under external storage, opens the explorer
 * home through AppStart.toExplorer, taps a cell and takes the activity that tap started.
 * AppStart.idleUntil then polls until rows, titles or dialogs settle before each assertion. The
 * private helpers openTree, documentsRun and openDocuments, and rowAction, share that path, and
 * rowAction reaches a row's action sheet through ShadowDialog's latest dialog. After every test,
 * Koin and ActivityTracker's static instance are reset so the next test can start the app afresh.
 */
package com.mivovex.android.rocketbrowser

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.files.FileUtils
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.ui.explorer.ImagePreviewActivity
import com.mivovex.android.rocketbrowser.ui.explorer.StorageExplorerActivity
import com.mivovex.android.rocketbrowser.dialog.FileItemDetailBottomSheet
import com.mivovex.android.rocketbrowser.ui.explorer.list.doc.DocumentFilesActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/** The storage tree and its file operations. */
@RunWith(RobolectricTestRunner::class)
class StorageTreeTest {
    @get:Rule val tmp = TemporaryFolder()

    @After
    fun tearDown() {
        // Koin's global context outlives a single test; left running, it would still be started
        // when the next test starts the app.
        stopKoin()
        // The static field would otherwise still hold what this test left in it when the next test
        // runs.
        ActivityTracker.instance = null
    }

    @Test
    fun theTreeListsFoldersFirstOpensOneGoesBackUpAndOpensAnImageInThePreview() {
        MediaRows.install()
        val root = android.os.Environment.getExternalStorageDirectory()
        // The external storage directory need not exist yet under Robolectric, so it is created
        // before the first write.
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
        // Reads the rows laid out now, in on-screen order. Each row maps to the first of the four
        // known names found in it, and a row matching none is dropped.
        fun names() = (0 until list.childCount).mapNotNull { i ->
            listOf("a.txt", "Pictures", "p1.jpg", "p2.jpg").firstOrNull { AppStart.find(list.getChildAt(i), it) != null } }
        // Waits for exactly the two root entries. The files inside Pictures must not show here.
        AppStart.idleUntil { names().size == 2 }
        assertEquals(listOf("Pictures", "a.txt"), names())

        AppStart.find(list, "Pictures")!!.performClick()
        AppStart.idleUntil { names() == listOf("p1.jpg", "p2.jpg") }
        assertEquals(listOf("p1.jpg", "p2.jpg"), names())
        val crumbs = tree.findViewById<android.widget.LinearLayout>(R.id.breadcrumb)!!
        // The root crumb carries its own "  >  " separator, and the last crumb is the open folder.
        assertEquals(listOf("手机存储  >  ", "Pictures"), (0 until crumbs.childCount).map { (crumbs.getChildAt(it) as TextView).text.toString() })

        AppStart.find(list, "p2.jpg")!!.performClick()
        // An image opens ImagePreviewActivity inside the app, unlike the text file in
        // aFileThatIsNoImageOpensWithItsMimeTypeThroughAnIntent, which goes out through
        // ACTION_VIEW.
        AppStart.idleUntil { shadowOf(tree.application).peekNextStartedActivity() != null }
        assertEquals(ImagePreviewActivity::class.java.name, shadowOf(tree.application).nextStartedActivity.component!!.className)

        // Back goes up one folder instead of finishing the screen, so the list returns to the
        // root's two entries.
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
        // The top-bar title sits outside the list, so the whole window is searched.
        fun title() = title(tree.window.decorView)
        AppStart.idleUntil { AppStart.find(list, "a.txt") != null }
        // A long press selects the row and enters edit mode. Plain taps then toggle rows, so the
        // count goes 1, 2, 1.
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
        // uniqueFileName needs no UI, so it runs on a plain temporary folder.
        val dir = tmp.newFolder("d")
        assertEquals("a.txt", FileUtils.uniqueFileName(dir, "a.txt"))
        File(dir, "a.txt").writeText("x")
        // On the first clash, " (1)" goes before the extension.
        assertEquals("a (1).txt", FileUtils.uniqueFileName(dir, "a.txt"))
        File(dir, "a (1).txt").writeText("x")
        File(dir, "a (4).txt").writeText("x")
        // With a (1) and a (4) taken, the answer is a (5), not the free a (2). Numbering goes on
        // past the highest number in use.
        assertEquals("a (5).txt", FileUtils.uniqueFileName(dir, "a.txt"))
        File(dir, "folder").mkdir()
        // A name with no dot takes the suffix at its end.
        assertEquals("folder (1)", FileUtils.uniqueFileName(dir, "folder"))
    }

    /** The title that a screen's top bar shows. */
    private fun title(v: View): String? = when (v) {
        is com.qmuiteam.qmui.qqface.QMUIQQFaceView -> v.text?.toString()
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { title(v.getChildAt(it)) }
        else -> null
    }

    /** The storage tree, opened from the explorer home's storage cell. */
    private fun openTree(): StorageExplorerActivity {
        val explorer = AppStart.toExplorer()
        val home = explorer.findViewById<View>(R.id.recycler_view)!!
        AppStart.idleUntil { AppStart.find(home, StorageExplorerActivity.ROOT_LABEL) != null }
        AppStart.find(home, StorageExplorerActivity.ROOT_LABEL)!!.performClick()
        // The tap only records the start, and AppStart.started turns it into the running tree
        // activity.
        return AppStart.started(explorer, StorageExplorerActivity::class.java)
    }

    /** The documents list, opened from the explorer home's "文档" cell, showing [name]. */
    private fun openDocuments(name: String): DocumentFilesActivity = documentsRun(name).get()

    /** As [openDocuments], with the list's controller. */
    private fun documentsRun(name: String): org.robolectric.android.controller.ActivityController<DocumentFilesActivity> {
        val explorer = AppStart.toExplorer()
        val home = explorer.findViewById<View>(R.id.recycler_view)!!
        AppStart.idleUntil { AppStart.find(home, "文档") != null }
        AppStart.find(home, "文档")!!.performClick()
        // The controller is kept, so aListInEditModeGetsItsTitleBackOnDoneAfterAStop can drive the
        // lifecycle.
        val run = AppStart.startedRun(explorer, DocumentFilesActivity::class.java)
        // Rows load after the activity starts, so this waits for [name] before handing the
        // activity back.
        AppStart.idleUntil { AppStart.find(run.get().window.decorView, name) != null }
        return run
    }

    /** Taps [name]'s row, then [action] in the sheet it opens. */
    private fun rowAction(docs: DocumentFilesActivity, name: String, action: String) {
        AppStart.find(docs.window.decorView, name)!!.performClick()
        // A row tap opens a dialog sheet. Its action text can be tapped only once that dialog
        // shows.
        AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, action)
    }

    @Test
    fun aFileThatIsNoImageOpensWithItsMimeTypeThroughAnIntent() {
        MediaRows.install()
        File(Environment.getExternalStorageDirectory(), "a.txt").apply { parentFile!!.mkdirs(); writeText("hello") }
        val tree = openTree()
        val list = tree.findViewById<RecyclerView>(R.id.recycler_view)!!
        AppStart.idleUntil { AppStart.find(list, "a.txt") != null }
        AppStart.find(list, "a.txt")!!.performClick()
        // A file that is not an image starts an outside activity, so the next started intent is
        // the VIEW intent itself.
        val intent = shadowOf(tree.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The MIME type follows the extension: .txt gives text/plain.
        assertEquals("text/plain", intent.type)
        assertEquals("a.txt", intent.data!!.lastPathSegment)
    }

    @Test
    fun anApkShowsItsAppIconAsItsCover() {
        MediaRows.install()
        // The build's own packaged manifest and resources: an APK whose manifest names no icon, so
        // the system's default (adaptive) app icon is its icon.
        File("target/resources.ap_").copyTo(File(Environment.getExternalStorageDirectory(), "app.apk"))
        val tree = openTree()
        val list = tree.findViewById<RecyclerView>(R.id.recycler_view)!!
        AppStart.idleUntil { AppStart.find(list, "app.apk") != null }
        val cover = AppStart.find(list, "app.apk")!!.findViewById<android.widget.ImageView>(R.id.cover)!!
        AppStart.idleUntil { cover.drawable != null }
        // The cover is a different drawable instance from the default icon, so the two are
        // compared by intrinsic width.
        assertEquals(tree.packageManager.defaultActivityIcon.intrinsicWidth, cover.drawable.intrinsicWidth)
    }

    @Test
    fun theDetailsSheetShowsNameShowsPathSizeAndTimeAndCloses() {
        MediaRows.install()
        // The file is given the text "hello pdf", whose nine bytes give the "大小：9B" expected
        // below.
        val file = MediaRows.add(File(Environment.getExternalStorageDirectory(), "Documents/report.pdf"), "application/pdf", 0, text = "hello pdf")
        val docs = openDocuments("report.pdf")
        rowAction(docs, "report.pdf", "详情")
        AppStart.idleUntil { ShadowDialog.getLatestDialog() is FileItemDetailBottomSheet }
        val sheet = ShadowDialog.getLatestDialog() as FileItemDetailBottomSheet
        fun text(id: Int) = sheet.findViewById<TextView>(id)!!.text.toString()
        assertEquals("详情", text(R.id.title))
        assertEquals("名称：report.pdf", text(R.id.text_name))
        assertEquals("位置：" + file.absolutePath, text(R.id.text_path))
        assertEquals("大小：9B", text(R.id.text_size))
        // Dividing by 1000 and multiplying back drops the milliseconds. For example, 1 234 567 ms
        // becomes 1 234 000, which falls in the same minute, as the pattern shows only minutes.
        assertEquals("时间：" + java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(java.util.Date(file.lastModified() / 1000 * 1000)), text(R.id.text_date))
        // The cancel button has to dismiss the sheet; the test waits for that before asserting.
        sheet.findViewById<View>(R.id.btn_cancel)!!.performClick()
        AppStart.idleUntil { !sheet.isShowing }
        assertFalse(sheet.isShowing)
    }

    @Test
    fun copyRenameAndMoveChangeTheFilesScanThemAndTheListFollows() {
        MediaRows.install()
        val root = Environment.getExternalStorageDirectory()
        MediaRows.add(File(root, "Documents/report.pdf"), "application/pdf", 0)
        // On a phone the public folders (Download ...) sit on the primary storage; Robolectric puts them apart.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath())
        val docs = openDocuments("report.pdf")
        val all = docs.window.decorView

        rowAction(docs, "report.pdf", "复制")
        // The copy is named by the uniqueFileName rule: report.pdf is taken, so it becomes "report
        // (1).pdf" in the same folder.
        AppStart.idleUntil { AppStart.find(all, "report (1).pdf") != null }
        assertTrue(File(root, "Documents/report (1).pdf").isFile)

        rowAction(docs, "report (1).pdf", "重命名")
        val edit = ShadowDialog.getLatestDialog()
        val name = edit.findViewById<TextView>(R.id.content)!!
        // Waits until the edit field is laid out before typing into it. idleUntil answers whether
        // its condition came true, so a timeout fails here.
        assertTrue(AppStart.idleUntil { name.width > 0 })
        name.text = "notes.pdf"
        edit.findViewById<View>(R.id.btn_sure)!!.performClick()
        // Waits for both the new row and the old row's absence, so the list has refreshed and not
        // merely added a row.
        AppStart.idleUntil { AppStart.find(all, "notes.pdf") != null && AppStart.find(all, "report (1).pdf") == null }
        assertNull(AppStart.find(all, "report (1).pdf"))
        assertTrue(File(root, "Documents/notes.pdf").isFile)

        rowAction(docs, "notes.pdf", "移动到下载")
        // The public Download folder was pointed at the storage root just above, so the move lands
        // in root/Download.
        AppStart.idleUntil { File(root, "Download/notes.pdf").isFile }
        assertFalse(File(root, "Documents/notes.pdf").exists())
        assertTrue(File(root, "Download/notes.pdf").isFile)
    }

    @Test
    fun aNameWithoutADotOpensTheRenameDialogWithTheWholeNameSelected() {
        MediaRows.install()
        MediaRows.add(File(Environment.getExternalStorageDirectory(), "Documents/readme"), "application/pdf", 0)
        val docs = openDocuments("readme")
        rowAction(docs, "readme", "重命名")
        val name = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content)!!
        // 0 to 6 spans all six characters of "readme", the whole name.
        assertEquals(0 to 6, name.selectionStart to name.selectionEnd)
    }

    @Test
    fun aListInEditModeGetsItsTitleBackOnDoneAfterAStop() {
        MediaRows.install()
        MediaRows.add(File(Environment.getExternalStorageDirectory(), "Documents/report.pdf"), "application/pdf", 0)
        val run = documentsRun("report.pdf")
        val all = run.get().window.decorView
        val plainTitle = title(all)
        AppStart.find(all, "report.pdf")!!.performLongClick()
        assertTrue(AppStart.idleUntil { title(all) == "已选择 1 项" })
        // Drives a full stop and restart while edit mode is on. The "完成" button must still be
        // there afterwards.
        run.pause().stop().restart().start().resume()
        AppStart.idleUntil { AppStart.find(all, "完成") != null }
        AppStart.tapText(all, "完成")
        // Done must restore the title read before the long press, even after that stop.
        assertTrue(AppStart.idleUntil { title(all) == plainTitle })
    }

    @Test
    fun aMoveStaysOnOneVolumeOrGoesBetweenPrimaryStorageAndAppData() {
        MediaRows.install()
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val folder = File(Environment.getExternalStorageDirectory(), "Music/album").apply { mkdirs() }
        File(folder, "song.mp3").writeText("x")
        // The temporary folder lies on neither the primary storage nor the app's data directory,
        // so the move answers null. The next line checks the source is left in place.
        assertNull(FileUtils.moveWithScan(folder, context, tmp.newFolder("elsewhere"), {}))
        assertTrue(File(folder, "song.mp3").isFile)
        // A move into the app's data directory keeps the folder's own name under the target, which
        // gives kept/album.
        val moved = FileUtils.moveWithScan(folder, context, File(context.dataDir, "kept"), {})!!
        assertEquals(File(context.dataDir, "kept/album"), moved)
        assertTrue(File(moved, "song.mp3").isFile)
        assertFalse(folder.exists())
    }
}
