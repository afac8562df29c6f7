/*
 * Handles a single-edit dialog's clicks. Kind 0 clears the text field, and kind 1 passes the
 * dialog, its content and the typed text to its listener without dismissing. Other kinds dismiss.
 */
package app.dialog

import android.view.View
import com.mivovex.android.rocketbrowser.dialog.SingleEditDialog

class SingleEditClickListener(
    public val dialog: SingleEditDialog,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (kind) {
            0 -> {
                dialog.binding.content.text?.clear()
            }
            1 -> {
                // Only non-blank input is handed to the listener
                dialog.binding.content.text?.toString()?.takeIf { it.isNotBlank() }?.let { text ->
                    dialog.listener(dialog, dialog.content, text)
                }
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
