/*
 * Handles clicks on a custom dialog, with kind picking the response. Kinds 0 to 2 dismiss first
 * and then pass their own kind number to the callback. Kind 3 and above pass a DismissAction
 * tagged 0 or 1 instead of dismissing. The secondary constructor only reorders arguments.
 */
package app.dialog

import android.view.View
import com.mivovex.android.rocketbrowser.dialog.CustomDialog

class CustomDialogClickListener(
    val target: CustomDialog,
    val callback: (Any?) -> Unit,
    val kind: Int
) : (View) -> Unit {
    @Suppress("unused")
    constructor(callback: (Any?) -> Unit, target: CustomDialog, kind: Int) : this(target, callback, kind)

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                target.dismiss()
                callback.invoke(0)
            }
            1 -> {
                target.dismiss()
                callback.invoke(1)
            }
            2 -> {
                target.dismiss()
                callback.invoke(2)
            }
            3 -> {
                // The callback decides when to dismiss
                callback.invoke(DismissAction(target, 0))
            }
            else -> {
                callback.invoke(DismissAction(target, 1))
            }
        }
    }
}
