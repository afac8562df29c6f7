package listeners

import android.view.View
import callback.AdapterCallback
import entity.ShortCutEntryItem

/**
 * Long presses, selected by [kind]; kind 2 is a home grid entry, which starts edit mode. The press
 * is consumed.
 */
class ShortCutLongClickListener(private val kind: Int, private val callback: AdapterCallback, private val item: ShortCutEntryItem) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (kind) {
            2 -> callback.onItemLongClick(item)
        }
        return true
    }
}
