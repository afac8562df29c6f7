package app.search.callbacks

import com.mivovex.android.rocketbrowser.ui.search.SearchFragment
import com.mivovex.android.rocketbrowser.ui.search.SearchViewModel
import kotlin.coroutines.Continuation

/** Shows the chosen engine's icon (engine ids 1..6) on the search bar. */
class SearchStateAction(private val fragment: SearchFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (Int) -> Unit {
    override suspend fun invoke(engineId: Int) {
        fragment.binding.imageSearchEngine.setImageResource(SearchViewModel.engineIcon(engineId))
    }
}
