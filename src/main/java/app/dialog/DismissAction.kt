/*
 * Wraps a custom dialog as a confirm callback whose invocation dismisses it.
 */
package app.dialog

import callback.ConfirmCallback
import com.mivovex.android.rocketbrowser.dialog.CustomDialog

class DismissAction(
    val dialog: CustomDialog,
    val id: Int
) : ConfirmCallback {
    override fun invoke() {
        dialog.dismiss()
    }
}
