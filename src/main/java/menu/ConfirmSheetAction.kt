package menu

import android.view.View
import com.mivovex.android.rocketbrowser.databinding.LayoutBottomSheetConfirmBinding
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

/**
 * A list sheet's confirm button: the row picked last (ConfirmItemClickListener keeps its index in
 * the confirm bar's tag; none picked is the first row) goes to the callback with the sheet, which
 * closes it.
 */
class ConfirmSheetAction(
    val binding: LayoutBottomSheetConfirmBinding,
    val callback: (QMUIBottomSheet, Int) -> Unit,
    val sheet: QMUIBottomSheet,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val index = binding.root.tag as Int? ?: 0
        callback(sheet, index)
    }
}
