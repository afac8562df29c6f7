package shortcut

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.shortcut.FavoritesShortCutFragment
import com.mivovex.android.rocketbrowser.ui.shortcut.viewmodel.ShortCutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the favorites folder and each favorite on the page's list while its view is started.
 */
class FavoritesLoader(private val fragment: FavoritesShortCutFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel.value as ShortCutViewModel
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.favoritesList.collect { fragment.adapter.submitList(it) }
        }
    }
}
