@file:JvmName("ViewExtensionsKt")

package extensions

import android.text.SpannableString
import android.text.Spanned
import android.view.View

/** Runs [block] with the view when it is clicked. */
fun View.setOnClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/** Same as [setOnClick]. */
fun View.onClick(block: (View) -> Unit) = setOnClick(block)

/** VISIBLE when [visible], else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** [text] with [span] over all of it. */
fun linkText(text: CharSequence, span: Any): SpannableString =
    SpannableString(text).apply { setSpan(span, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
