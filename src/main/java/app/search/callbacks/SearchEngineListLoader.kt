package app.search.callbacks

import com.mivovex.android.rocketbrowser.ui.search.SearchViewModel
import j1.SearchEngineItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The engines for the engine popup (ids 1..6), the chosen one selected. */
class SearchEngineListLoader(private val viewModel: SearchViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> List<SearchEngineItem> {
    override suspend fun invoke(scope: CoroutineScope): List<SearchEngineItem> = viewModel.searchEngines()
}
