/*
 * Inflates a layout into a CustomDialog and wires up to three optional buttons (confirm, cancel
 * and close), so each one runs its callback and then dismisses the dialog.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import com.mivovex.android.rocketbrowser.dialog.CustomDialog
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.cshzm.hbrowser.R
import helpers.k_2

object DialogHelper {

    fun showCustomDialog(activity: BrowserActivity, layoutId: Int, onConfirm: ((View) -> Unit)?, onCancel: (View) -> Unit, onClose: () -> Unit) {
        val dialog = CustomDialog(activity)
        val dialogView = LayoutInflater.from(activity).inflate(layoutId, null)
        val mustConfirm = dialogView.findViewById<View>(R.id.must_confirm_any)
        val mustCancel = dialogView.findViewById<View>(R.id.must_cancel_any)
        val close = dialogView.findViewById<View>(R.id.btn_close)

        // Each button is optional, so a layout without that id gets no handler. onConfirm may be
        // null, in which case confirm only dismisses.
        if (mustConfirm != null) {
            k_2.f(mustConfirm) {
                onConfirm?.invoke(it)
                dialog.dismiss()
            }
        }

        if (mustCancel != null) {
            k_2.f(mustCancel) {
                onCancel(it)
                dialog.dismiss()
            }
        }

        if (close != null) {
            k_2.f(close) {
                onClose.invoke()
                dialog.dismiss()
            }
        }

        // Back press can cancel the dialog but a touch outside cannot. Showing is skipped while
        // the activity is finishing.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(dialogView)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }
}
