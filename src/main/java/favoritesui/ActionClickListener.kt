/*
 * One handler class serves several buttons, and the kind fixed at construction picks the action.
 * On each click it casts the view model's editState to a mutable state flow. It then clears the
 * search text, deletes the selected ids through the bookmark repository, drops to NormalState, or
 * calls clearSelection.
 */
package favoritesui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesFragment
import data.CategoryData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.EditState
import model.NormalState
import repository.BookmarkRepository

/**
 * Buttons of the favorites page, by kind: 0 cancel search, 1 delete the selected favorites,
 * 2 done (leave edit mode), 3 the page's own edit button (switch edit mode).
 */
class ActionClickListener(private val fragment: FavoritesFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        @Suppress("UNCHECKED_CAST")
        val editState = viewModel.editState as MutableStateFlow<EditState>
        // Any kind above 2 ends in clearSelection.
        when (kind) {
            0 -> fragment.binding.editSearch.setText("")
            1 -> {
                // The selected ids are cast to Int first. An empty selection returns before any
                // delete or state change.
                val ids = viewModel.selectedIds.map { it as Int }
                if (ids.isEmpty()) return
                val repository = viewModel.lazyComponent.value as BookmarkRepository
                // The delete is launched in the view model's scope and not awaited, so the
                // selection is cleared and edit mode left at once.
                viewModel.viewModelScope.launch {
                    repository.deleteFavorites(ids)
                }
                viewModel.selectedIds.clear()
                fragment.updateDeleteButton()
                editState.value = NormalState
            }
            2 -> editState.value = NormalState
            else -> viewModel.clearSelection()
        }
    }
}
