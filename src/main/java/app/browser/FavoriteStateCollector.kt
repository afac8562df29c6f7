/*
 * Collects the favorite-state flow and runs a BrowserSelectionAction for each state, with invoke
 * delegating to collect, which can also be called directly.
 */
package app.browser

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
class FavoriteStateCollector(private val fragment: BrowserFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = collect()

    suspend fun collect() {
        // A newer state cancels the action still running for the older one, and the call returns
        // only when the flow completes.
        fragment.favoriteStateViewModel.favoriteStateFlow.collectLatest(
            BrowserSelectionAction(
                fragment, null
            ) as suspend (Any?) -> Unit
        )
    }
}
