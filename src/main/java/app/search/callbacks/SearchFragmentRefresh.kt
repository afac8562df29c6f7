package app.search.callbacks

import androidx.lifecycle.viewModelScope
import com.mivovex.android.rocketbrowser.ui.search.SearchFragment

/**
 * Launches [SearchHistoryLoader] in the search view model's scope; every kind does the same.
 */
class SearchFragmentRefresh(
    val fragment: SearchFragment,
    val kind: Int,
) : () -> Unit {

    /**
     * kind is ignored. The load runs in viewModelScope, so it ends with the view model, not the
     * fragment's view.
     */
    override fun invoke() {
        val viewModel = fragment.getSearchViewModel()
        com.qmuiteam.qmui.arch.effect.a_2.S(viewModel.viewModelScope, null, 0, { SearchHistoryLoader(viewModel) }, 3)
    }
}
