/*
 * While the page's view is at least started, each emission of the shortcut list is searched for
 * the section whose category id equals the page's shortCutId. That section's links fill the page's
 * items and the adapter. Collection is cancelled when the view stops and starts again on the next
 * start.
 */
package shortcut

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.shortcut.ItemLinkShortCutFragment
import com.mivovex.android.rocketbrowser.ui.shortcut.viewmodel.ShortCutViewModel
import entity.LinkItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the links of the page's category (its shortCutId) while the view is started; the page's
 * items hold the list shown.
 */
class ItemLinkLoader(private val fragment: ItemLinkShortCutFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel.value as ShortCutViewModel
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A category that is missing from the list gives an empty list, so the page is cleared
            // instead of keeping its old links.
            viewModel.shortCutList.collect { list ->
                val links: List<LinkItem> = list.firstOrNull { it.category.id == fragment.shortCutId }?.shortCutList ?: emptyList()
                @Suppress("UNCHECKED_CAST")
                val items = fragment.items as ArrayList<Any?>
                // Items is refilled in place rather than replaced, so anything holding this list
                // object sees the new links.
                items.clear()
                items.addAll(links)
                fragment.adapter.setList(ArrayList(links))
            }
        }
    }
}
