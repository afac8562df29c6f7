/*
 * Handles clicks on a confirm-with-checkbox dialog. Kind 0 passes the checkbox state to the
 * confirm handler and then dismisses; any other kind only dismisses, without calling the handler.
 */
package app.dialog

import android.view.View
import com.mivovex.android.rocketbrowser.dialog.ConfirmWithCheckboxDialog

class ConfirmCheckboxClickListener(
    val target: ConfirmWithCheckboxDialog,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val dialog = target
                dialog.confirmHandler.invoke(dialog.binding.checkbox.isChecked)
                dialog.dismiss()
            }
            else -> {
                target.dismiss()
            }
        }
    }
}
