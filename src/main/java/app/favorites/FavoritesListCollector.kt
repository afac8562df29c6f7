/*
 * A coroutine body that collects the favorites view model's list and passes each emitted list to a
 * new FavoritesListHandler.
 */
package app.favorites

import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/**
 * Hands each favorites list to FavoritesListHandler.
 */
class FavoritesListCollector(private val fragment: FavoritesFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Collecting a StateFlow never completes, so this suspends until the calling coroutine is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.favoriteItems as StateFlow<*>).collect { items ->
            FavoritesListHandler(fragment, null).invoke(items, null)
        }
    }
}
