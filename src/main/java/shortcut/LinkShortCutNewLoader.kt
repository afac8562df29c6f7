package shortcut

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.repository.uidata.ShortCutUIData
import com.mivovex.android.rocketbrowser.ui.shortcut.LinkShortCutNewFragment
import com.mivovex.android.rocketbrowser.ui.shortcut.viewmodel.ShortCutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The new-link page's categories: one tab and one list section a category, kept while the view is
 * started. The tabs are rebuilt only when the category titles change; search results shown for the
 * link box follow the selected state too.
 */
class LinkShortCutNewLoader(private val fragment: LinkShortCutNewFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel.value as ShortCutViewModel
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.shortCutList.collect { list ->
                fragment.adapter.submitList(list)
                showTabs(list)
                fragment.onLinkTextChanged(fragment.binding.editLink.text?.toString() ?: "")
            }
        }
    }

    private fun showTabs(list: List<ShortCutUIData>) {
        val tabLayout = fragment.binding.tabLayout
        val titles = list.map { it.category.title }
        val shown = (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)?.text?.toString() }
        if (titles == shown) return
        tabLayout.removeAllTabs()
        titles.forEach { tabLayout.addTab(tabLayout.newTab().setText(it)) }
    }
}
