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

    /** Runs the main looper (and waits for background work) until [done] holds or [millis] pass. */
    fun idleUntil(millis: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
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
}
