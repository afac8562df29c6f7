package com.mivovex.android.rocketbrowser

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.ui.ColdLauncherActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drives the app as a phone would: the launcher, the privacy consent, then the main screen. */
object AppStart {

    /**
     * Runs the main looper until [done] holds or [millis] pass on the app's clock (Robolectric's, which
     * moves only when told): each pass moves it 10 ms, running what falls due, as a user waiting would,
     * and gives background work 10 ms of real time.
     */
    fun idleUntil(millis: Long = 5000, done: () -> Boolean): Boolean {
        repeat((millis / 10).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (done()) return true
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    fun launcher(): ColdLauncherActivity =
        Robolectric.buildActivity(ColdLauncherActivity::class.java).setup().get()

    /** The privacy dialog the launcher shows on a first start, or null. */
    fun privacyDialog(): Dialog? {
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_agree) != null }
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.btn_agree) != null }
    }

    /** Ticks the agreement box where the dialog has one, then taps agree. */
    fun agree(dialog: Dialog) {
        dialog.findViewById<CompoundButton>(R.id.checkbox)?.isChecked = true
        dialog.findViewById<View>(R.id.btn_agree)!!.performClick()
    }

    /** The activity the launcher started next, or null when it started none in [millis]. */
    fun nextStarted(from: Activity, millis: Long = 5000): Intent? {
        var intent: Intent? = null
        idleUntil(millis) { shadowOf(from.application).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    /** Cold start, consent, and the main screen it leads to. */
    fun toMainScreen(): BrowserActivity {
        val launcher = launcher()
        privacyDialog()?.let { agree(it) }
        var intent: Intent? = null
        idleUntil(10000) {
            intent = shadowOf(launcher.application).nextStartedActivity
            intent != null && intent!!.component?.className == BrowserActivity::class.java.name
        }
        val main = Robolectric.buildActivity(BrowserActivity::class.java,
            intent ?: error("the launcher started no main screen")).setup().get()
        idleUntil(1000) { false }
        return main
    }

    /** Visible views with their ids and texts, one a line. */
    fun describe(activity: AppCompatActivity): String {
        val out = StringBuilder("activity: ${activity.javaClass.name}\n")
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? android.widget.TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (id != null || text != null) {
                out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
                if (id != null) out.append(" #").append(id)
                if (text != null) out.append(" \"").append(text).append('"')
                out.append('\n')
            }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
        return out.toString()
    }

    /** Opens the browser's menu sheet with its menu button. */
    fun openMenu(main: BrowserActivity): com.mivovex.android.rocketbrowser.dialog.MenuBottomSheet {
        main.binding.btnMenu.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is com.mivovex.android.rocketbrowser.dialog.MenuBottomSheet }
        return ShadowDialog.getLatestDialog() as com.mivovex.android.rocketbrowser.dialog.MenuBottomSheet
    }

    /** Builds and resumes the activity of [type] that [from] started next. */
    fun <T : Activity> started(from: Activity, type: Class<T>, millis: Long = 5000): T = startedRun(from, type, millis).get()

    /** As [started], with the controller that can stop and start the activity again. */
    fun <T : Activity> startedRun(from: Activity, type: Class<T>, millis: Long = 5000): org.robolectric.android.controller.ActivityController<T> {
        var intent: Intent? = null
        idleUntil(millis) {
            intent = shadowOf(from.application).nextStartedActivity ?: intent
            intent?.component?.className == type.name
        }
        check(intent?.component?.className == type.name) { "started ${intent?.component} instead of ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** A finger's tap at ([x], [y]) in [view]: the touch goes to whichever child is there, as on a screen. */
    fun fingerTap(view: View, x: Float, y: Float) {
        val t = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, it, x, y, 0))
        }
    }

    /** Taps the view under [root] that shows [text], or its nearest clickable parent. */
    fun tapText(root: View, text: String) {
        fun find(view: View): View? {
            if (view is android.widget.TextView && view.text?.toString() == text) return view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var view: View? = find(root) ?: run {
            // Lists (RecyclerView) bind their rows only once laid out.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, 1080, root.measuredHeight)
            find(root)
        } ?: error("no view shows \"$text\"")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        idleUntil(300) { false }
    }

    /** The texts of the showing dialogs and of the latest toast, for tips. */
    fun shownTexts(): String {
        val out = StringBuilder()
        fun walk(view: View) {
            (view as? android.widget.TextView)?.text?.let { out.append(it).append('\n') }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> d.window?.decorView?.let { walk(it) } }
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { out.append(it) }
        return out.toString()
    }

    /**
     * From the main screen, the explorer the menu's "文件管理" opens: the media permissions granted, then
     * all-files access granted on the system screen the app sends the user to.
     */
    fun toExplorer(): com.mivovex.android.rocketbrowser.ui.explorer.home.ExplorerMainActivity {
        val main = toMainScreen()
        val app = shadowOf(main.application)
        app.grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // As on a phone: a primary storage volume (Environment.isExternalStorageManager reads the first),
        // and all-files access following the MANAGE_EXTERNAL_STORAGE grant, not yet given.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated-0")
        main.getSystemService(android.app.AppOpsManager::class.java)!!.setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            main.applicationInfo.uid, main.packageName, android.app.AppOpsManager.MODE_DEFAULT)
        tapText(openMenu(main).window!!.decorView, main.getString(R.string.menu_item_explorer))
        val settings = nextStarted(main) ?: error("the menu's 文件管理 started nothing")
        check(settings.action == android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION) { "started $settings" }
        app.grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null)
        return started(main, com.mivovex.android.rocketbrowser.ui.explorer.home.ExplorerMainActivity::class.java)
    }

    /** The first visible view under [root] showing [text] (its clickable parent where it has one). */
    fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is android.widget.TextView && root.text?.toString() == text) {
            var v: View = root
            while (!v.isClickable && v.parent is View && v.parent !== root.rootView) v = v.parent as View
            return if (v.isClickable) v else root
        }
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

}

/**
 * MediaStore as the explorer reads it: one "files" table behind the "media" authority, filled by
 * [MediaRows.add] with the columns the app queries. Tests register it before the explorer opens.
 */
class MediaRows : android.content.ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        db.query("files", projection, selection, args, null, null, sort)
    override fun getType(uri: android.net.Uri): String? = null
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
    override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0

    /** MediaStore's "scan_file" (MediaScannerConnection): rows of gone files go, the scanned folder's new files come. */
    override fun call(method: String, arg: String?, extras: android.os.Bundle?): android.os.Bundle {
        db.query("files", arrayOf("_data"), null, null, null, null, null).use { c ->
            while (c.moveToNext()) c.getString(0).let { if (!java.io.File(it).exists()) db.delete("files", "_data = ?", arrayOf(it)) }
        }
        val dir = java.io.File(arg!!).let { if (it.isDirectory) it else it.parentFile!! }
        dir.listFiles()?.filter { it.isFile }?.forEach { f ->
            if (db.query("files", null, "_data = ?", arrayOf(f.absolutePath), null, null, null).use { it.count } == 0)
                db.insert("files", null, android.content.ContentValues().apply {
                    put("_display_name", f.name); put("_data", f.absolutePath); put("_size", f.length())
                    put("date_modified", f.lastModified() / 1000); put("mime_type", android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(f.extension) ?: "")
                })
        }
        return android.os.Bundle()
    }

    companion object {
        private lateinit var db: android.database.sqlite.SQLiteDatabase

        /** Registers the provider with an empty table. */
        fun install() {
            db = android.database.sqlite.SQLiteDatabase.create(null)
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT, _size INTEGER, " +
                "date_modified INTEGER, mime_type TEXT, duration INTEGER DEFAULT 0, is_pending INTEGER DEFAULT 0, " +
                "media_type INTEGER DEFAULT 0, format INTEGER DEFAULT 0)")
            Robolectric.setupContentProvider(MediaRows::class.java, "media")
        }

        /** Writes [text] to [file] and adds its row; [daysAgo] sets both the file's and the row's time. */
        fun add(file: java.io.File, mime: String, mediaType: Int, daysAgo: Int = 0, text: String = "x"): java.io.File {
            file.parentFile!!.mkdirs()
            file.writeText(text)
            val seconds = java.time.Instant.now().epochSecond - daysAgo * 86400L
            file.setLastModified(seconds * 1000)
            db.insert("files", null, android.content.ContentValues().apply {
                put("_display_name", file.name); put("_data", file.absolutePath); put("_size", file.length())
                put("date_modified", seconds); put("mime_type", mime); put("media_type", mediaType)
            })
            return file
        }

        /** Deletes [file] and its row, as when another app removes the file and the media scanner drops it. */
        fun remove(file: java.io.File) {
            file.delete()
            db.delete("files", "_data = ?", arrayOf(file.absolutePath))
        }
    }
}
