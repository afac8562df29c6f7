package app.search.callbacks

import com.mivovex.android.rocketbrowser.ui.search.SearchFragment
import com.mivovex.android.rocketbrowser.ui.search.SearchViewModel
import kotlin.coroutines.Continuation

/** After the whole history is deleted, delete mode ends: history collapses and the edit snackbar goes. */
class SearchEventAction(private val fragment: SearchFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (Int) -> Unit {
    override suspend fun invoke(event: Int) {
        if (event == SearchViewModel.EVENT_HISTORY_CLEARED) {
            fragment.searchHistorySectionAdapter.setExpanded(false)
            fragment.editSnackbar?.dismiss()
        }
    }
}
