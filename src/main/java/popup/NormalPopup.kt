// com.qmuiteam.qmui.widget.popup.QMUINormalPopup under the name the search page uses: the constructor takes the
// width (height wraps), and each property it sets hands on to the popup's builder call of the same role.
package popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUINormalPopup

class NormalPopup(context: Context, width: Int) :
    QMUINormalPopup<NormalPopup>(context, width, ViewGroup.LayoutParams.WRAP_CONTENT) {

    var skinManager: QMUISkinManager?
        @JvmName("currentSkinManager") get() = getSkinManager()
        set(value) { skinManager(value) }

    var contentView: View? = null
        set(value) { field = value; if (value != null) view(value) }

    var shadowEnabled = false
        set(value) { field = value; shadow(value) }

    var animStyle = ANIM_AUTO
        set(value) { field = value; animStyle(value) }

    var arrowEnabled = true
        set(value) { field = value; arrow(value) }

    var offsetX = 0
        set(value) { field = value; offsetX(value) }

    var offsetY = 0
        set(value) { field = value; offsetYIfTop(value); offsetYIfBottom(value) }

    var dismissListener: PopupWindow.OnDismissListener? = null
        set(value) { field = value; onDismiss(value) }
}
