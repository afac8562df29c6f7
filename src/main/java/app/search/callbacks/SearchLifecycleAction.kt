package app.search.callbacks

import com.mivovex.android.rocketbrowser.ui.search.SearchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The block [SearchLifecycleCollector] repeats while the page is started: collects the engine state,
 * the recommendations, the view model's events and the browser tab events, each in its own child.
 */
class SearchLifecycleAction(private val fragment: SearchFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { SearchStateCollector(fragment) }
        scope.launch { SearchResultCollector(fragment) }
        scope.launch { SearchEventCollector(fragment) }
        scope.launch { BrowserTabCollector(fragment) }
    }
}
