package browserdata

import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.FavoriteStateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** On page finish: the page becomes the current one and the star shows whether it is a favorite. */
class FavoriteCheckCoroutine(
    private val model: FavoriteStateViewModel,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.currentUrl.value = url
        model.favoriteStateFlow.emit(model.bookmarkRepository.isFavorite(url).first())
    }
}
