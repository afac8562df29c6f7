/*
 * Handles clicks on a checkbox sheet's buttons. Kind 0 passes the sheet and a list copy of its
 * selected ids to its callback, if one is set; any other kind dismisses.
 */
package app.dialog

import android.view.View
import com.mivovex.android.rocketbrowser.dialog.CheckboxBottomSheet

class CheckboxSheetClickListener(
    val target: CheckboxBottomSheet,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val dialog = target
                dialog.callback?.invoke(dialog, dialog.selectedIds.toList())
            }
            else -> {
                target.dismiss()
            }
        }
    }
}
