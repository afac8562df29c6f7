/*
 * Coroutine body for the history page that suspends in repeatOnLifecycle on the fragment's view
 * lifecycle. Each time the view starts, it launches two sibling collectors in the block's scope,
 * one on editState and one on historyItems. Both are cancelled when the view stops and relaunched
 * on the next start. The edit-state collector clears the selection for any state other than
 * EditingState.
 */
package favoritesui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.ui.favorites.HistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.EditingState
import history.ListItem
import kotlin.coroutines.Continuation

/**
 * Runs the history page's collectors while its view is started: the edit state switches the
 * edit bar and the row checkboxes, the grouped list fills the adapter (or shows the empty view).
 */
class HistoryLoadCoroutine(private val fragment: HistoryFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Separate launches let both flows run at once, since a state-flow collect never
            // returns. The current value arrives first, so the bars are set on every start.
            launch {
                (fragment.viewModel.editState as StateFlow<*>).collect { state ->
                    val editing = state == EditingState
                    // Leaving edit mode unticks select-all and drops the selection.
                    if (!editing) {
                        fragment.binding.selectAll.isChecked = false
                        fragment.viewModel.selectedIds.clear()
                        fragment.updateDeleteButton()
                    }
                    // Either bar may be absent from the layout, and the safe call then skips it.
                    // Edit mode shows the edit bar and hides edit_action_bar_k2; normal mode does
                    // the reverse.
                    fragment.binding.rootView.findViewById<View?>(R.id.ll_edit_action_bar)?.visibility =
                        if (editing) View.VISIBLE else View.GONE
                    fragment.binding.rootView.findViewById<ConstraintLayout?>(R.id.edit_action_bar_k2)?.visibility =
                        if (editing) View.GONE else View.VISIBLE
                    val adapter = fragment.adapter
                    // Rows are rebound only on a real change, so a repeated state does not redraw
                    // the list. Payload 1 reaches each row's bind in its payload list.
                    if (editing != adapter.selectionMode) {
                        adapter.selectionMode = editing
                        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
                    }
                }
            }
            launch {
                (fragment.viewModel.historyItems as StateFlow<*>).collect { items ->
                    @Suppress("UNCHECKED_CAST")
                    val list = items as List<ListItem>
                    // An empty list shows the empty view and is still submitted, so the adapter is
                    // emptied too.
                    fragment.binding.layoutEmpty.rootView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    // selectedItems receives the whole grouped list, header items included.
                    fragment.selectedItems = list
                    fragment.adapter.submitList(list)
                }
            }
        }
    }
}
