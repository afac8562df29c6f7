@file:JvmName("ViewExtensionsKt")

package extensions

import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.view.View

/** VISIBLE when [visible], else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Runs [action] with the clicked view on every click. */
fun View.setOnClick(action: (View) -> Any?) {
    setOnClickListener { action(it) }
}

/** The same as [setOnClick]. */
fun View.onClick(action: (View) -> Any?) = setOnClick(action)

/** The same as [setOnClick]. */
fun View.setClickAction(action: (View) -> Any?) = setOnClick(action)

/** Like [setOnClick], but a second click within 500 ms of the last handled one is dropped. */
fun View.setOnClickListenerSafe(action: (View) -> Any?) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500L) {
            last = now
            action(it)
        }
    }
}

/** [text] with [span] over all of it. */
fun linkText(text: CharSequence, span: Any): CharSequence =
    SpannableString(text).apply { setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/** [setOnClick] in call form: [action] runs with [view] on every click. */
fun setClickListener(view: View, action: (View) -> Any?) = view.setOnClick(action)
