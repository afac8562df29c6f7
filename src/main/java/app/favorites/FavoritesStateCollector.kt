/*
 * A coroutine body that collects the favorites page's edit state and passes each emitted state to
 * a new EditModeStateHandler.
 */
package app.favorites

import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/**
 * Hands each edit state of the favorites page to EditModeStateHandler.
 */
class FavoritesStateCollector(private val fragment: FavoritesFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Collecting a StateFlow never completes, so this suspends until the calling coroutine is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.editState as StateFlow<*>).collect { state ->
            EditModeStateHandler(fragment, null).invoke(state, null)
        }
    }
}
