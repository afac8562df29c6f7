/*
 * Uses the same scheme as the favorites buttons, for the history page. On every click, before
 * choosing by kind, it takes the history repository from the view model's lazy component. Even the
 * search-cancel button therefore resolves it.
 */
package favoritesui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.mivovex.android.rocketbrowser.ui.favorites.HistoryFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.EditState
import model.NormalState
import repository.BrowserHistoryRepository

/**
 * Buttons of the history page, by kind: 0 cancel search, 1 delete the selected entries, 2 done
 * (leave edit mode), 3 the page's own edit button (switch edit mode), 4 clear all history.
 */
class HistoryClickListener(private val fragment: HistoryFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        @Suppress("UNCHECKED_CAST")
        val editState = viewModel.editState as MutableStateFlow<EditState>
        val repository = viewModel.lazyComponent.value as BrowserHistoryRepository
        when (kind) {
            0 -> fragment.binding.editSearch.setText("")
            1 -> {
                val ids = viewModel.selectedIds.map { it as Int }
                // An empty selection returns early, with no delete and no mode change.
                if (ids.isEmpty()) return
                // The delete is launched and not awaited, so the selection is cleared and edit
                // mode left at once.
                viewModel.viewModelScope.launch {
                    repository.deleteHistory(ids)
                }
                viewModel.selectedIds.clear()
                fragment.updateDeleteButton()
                editState.value = NormalState
            }
            2 -> editState.value = NormalState
            3 -> viewModel.clearSelection()
            else -> {
                // Any kind from 4 up clears all history, whatever is selected, and then sets
                // NormalState.
                viewModel.viewModelScope.launch {
                    repository.clearHistory()
                }
                editState.value = NormalState
            }
        }
    }
}
