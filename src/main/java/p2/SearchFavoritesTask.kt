package p2

import com.mivovex.android.rocketbrowser.ui.favorites.vm.FavoritesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * Puts the typed words into the favorites query; the list follows it.
 */
class SearchFavoritesTask(private val viewModel: FavoritesViewModel, private val query: String?, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.queryState as MutableStateFlow<String?>).value = query
    }
}
