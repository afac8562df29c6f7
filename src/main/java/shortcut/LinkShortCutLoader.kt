/*
 * While the page's view is started, each emission of the view model's shortcut list is submitted
 * whole to the adapter, one section per category with its links. Collection is cancelled when the
 * view stops and restarts on the next start.
 */
package shortcut

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.shortcut.LinkShortCutFragment
import com.mivovex.android.rocketbrowser.ui.shortcut.viewmodel.ShortCutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows one section a category, with its links, while the page's view is started.
 */
class LinkShortCutLoader(private val fragment: LinkShortCutFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel.value as ShortCutViewModel
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.shortCutList.collect { fragment.adapter.submitList(it) }
        }
    }
}
