package shortcut

import callback.CategoryItem
import callback.ShortCutEvent
import com.mivovex.android.rocketbrowser.ui.shortcut.FavoritesShortCutFragment
import com.mivovex.android.rocketbrowser.ui.shortcut.viewmodel.ShortCutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A favorite's add button: the page, or the whole favorites folder, goes on or off the home grid.
 */
class FavoritesEventCollector(
    private val fragment: FavoritesShortCutFragment,
    private val event: ShortCutEvent,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.value as ShortCutViewModel).toggleFavorite(event as CategoryItem)
    }
}
