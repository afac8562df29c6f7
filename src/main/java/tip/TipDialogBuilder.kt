package tip

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/** QMUITipDialog.Builder with its icon type and word as properties. */
class TipDialogBuilder(private val context: Context) {
    var iconType: Int = QMUITipDialog.Builder.ICON_TYPE_NOTHING
    var tipWord: CharSequence? = null

    fun create(): QMUITipDialog = QMUITipDialog.Builder(context).setIconType(iconType).setTipWord(tipWord).create()
}
