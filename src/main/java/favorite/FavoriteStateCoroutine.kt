/*
 * Coroutine body that deletes the favorite for the model's current url, then emits false on its
 * favorite-state flow.
 */
package favorite

import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.FavoriteStateViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Removes the current page from the favorites; the star turns off. */
class FavoriteStateCoroutine(
    private val model: FavoriteStateViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the add path, there is no empty-url check, so an empty url goes to the delete as
        // it is.
        model.bookmarkRepository.deleteFavorite(model.currentUrl.value)
        model.favoriteStateFlow.emit(false)
    }
}
