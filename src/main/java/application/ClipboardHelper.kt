/*
 * Wraps the system ClipboardManager, fetched again on each access, for plain-text reads and
 * writes.
 */
package application

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Reads and writes the primary clip as plain text. */
class ClipboardHelper(val context: Context) {
    private val clipboard: ClipboardManager
        get() = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Null when there is no clip or it has no items. coerceToText also turns URI or intent items
     * into text.
     */
    fun getText(): String? = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()

    fun setText(text: CharSequence) {
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
