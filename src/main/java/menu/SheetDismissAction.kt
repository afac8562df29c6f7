package menu

import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

/**
 * A sheet's cancel button: every kind closes the sheet.
 */
class SheetDismissAction(val sheet: QMUIBottomSheet, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        sheet.dismiss()
    }
}
