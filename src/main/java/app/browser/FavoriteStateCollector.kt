package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

class FavoriteStateCollector(private val fragment: BrowserFragment) {
    /**
     * Each new favorite state cancels the previous BrowserSelectionAction if it has not finished.
     */
    suspend fun collect() {
        fragment.favoriteStateViewModel.value.favoriteStateFlow.collectLatest(
            BrowserSelectionAction(
                fragment
            )
        )
    }
}
