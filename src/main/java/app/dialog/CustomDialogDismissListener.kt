/*
 * Runs a callback and dismisses a custom dialog on click. Kinds 0 to 4 dismiss before calling
 * back, while any other kind, including the secondary constructor's 5, calls back first.
 */
package app.dialog

import android.view.View
import com.mivovex.android.rocketbrowser.dialog.CustomDialog

class CustomDialogDismissListener(
    val target: CustomDialog,
    val callback: () -> Unit,
    val kind: Int
) : (View) -> Unit {
    @Suppress("unused")
    constructor(callback: () -> Unit, target: CustomDialog) : this(target, callback, 5)

    override fun invoke(view: View) {
        when (kind) {
            0, 1, 2, 3, 4 -> {
                target.dismiss()
                callback.invoke()
            }
            else -> {
                callback.invoke()
                target.dismiss()
            }
        }
    }
}
