/*
 * Runs as a coroutine body that reads the model's current url, writes a favorite through the
 * model's bookmark repository, and only then emits true on the model's favorite-state flow.
 */
package favorite

import android.graphics.Bitmap
import browserdata.toBase64Icon
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.FavoriteStateViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Adds the current page to the favorites; the star turns on. */
class FavoriteAddCoroutine(
    private val model: FavoriteStateViewModel,
    private val title: String,
    private val icon: Bitmap?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = model.currentUrl.value
        // An empty url saves nothing and leaves the star as it is.
        if (url.isEmpty()) return
        model.bookmarkRepository.addFavorite(title, url, icon.toBase64Icon())
        model.favoriteStateFlow.emit(true)
    }
}
