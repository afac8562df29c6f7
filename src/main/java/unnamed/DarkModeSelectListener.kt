package unnamed

import android.view.View
import app.browser.BrowserClickHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

/**
 * A pick in the dark-mode sheet: the position (0 default, 1 force dark, 2 follow system) goes to
 * the handler, then the sheet closes.
 */
class DarkModeSelectListener(
    private val handler: BrowserClickHandler,
    private val sheet: QMUIBottomSheet,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        handler.invoke(position)
        sheet.dismiss()
    }
}
