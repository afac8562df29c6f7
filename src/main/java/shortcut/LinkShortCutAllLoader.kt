/*
 * While the view is started, each shortcut-list emission is reduced to its categories. If those
 * differ from the page's items, or the pager has no adapter, four things happen: items is
 * refilled, the previous tab mediator is detached, a new pager adapter is set, and a new mediator
 * is attached. Tabs and pages are therefore always rebuilt together. The mediator is kept on the
 * loader between emissions.
 */
package shortcut

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.mivovex.android.repository.uidata.ShortCutUIData
import com.mivovex.android.rocketbrowser.ui.shortcut.ItemLinkShortCutFragment
import com.mivovex.android.rocketbrowser.ui.shortcut.LinkShortCutAllFragment
import com.mivovex.android.rocketbrowser.ui.shortcut.viewmodel.ShortCutViewModel
import entity.ShortCutCategory
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One tab and one page (an ItemLinkShortCutFragment with the category's "id") a category. The tabs
 * and pages are rebuilt only when the categories themselves change (or the view is new); the page's
 * items hold them.
 */
class LinkShortCutAllLoader(private val fragment: LinkShortCutAllFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * This is the mediator of the tabs now shown, kept so the next rebuild can detach it first. It
     * is null until the first rebuild.
     */
    private var mediator: TabLayoutMediator? = null

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel.value as ShortCutViewModel
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.shortCutList.collect { list -> showCategories(list) }
        }
    }

    private fun showCategories(list: List<ShortCutUIData>) {
        val categories = list.map { it.category }
        @Suppress("UNCHECKED_CAST")
        val items = fragment.items as ArrayList<Any?>
        val binding = fragment.binding
        // Categories are compared element by element with equals. A missing adapter forces a
        // rebuild even when items already match, as with a fresh view whose page kept its old
        // items.
        if (categories == items && binding.viewPagerLinkShortCutAll.adapter != null) return
        items.clear()
        items.addAll(categories)
        // The old mediator is detached before the pager gets its new adapter, so it no longer
        // drives these tabs.
        mediator?.detach()
        binding.viewPagerLinkShortCutAll.adapter = CategoryPagerAdapter(fragment, categories)
        mediator = TabLayoutMediator(binding.tabLinkShortCutAll, binding.viewPagerLinkShortCutAll) { tab, position ->
            tab.text = categories[position].title
        }.also { it.attach() }
    }

    private class CategoryPagerAdapter(fragment: Fragment, private val categories: List<ShortCutCategory>) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = categories.size

        /**
         * Page ids are category ids rather than positions. ContainsItem checks the same ids, which
         * FragmentStateAdapter needs whenever getItemId is overridden.
         */
        override fun getItemId(position: Int): Long = categories[position].id.toLong()

        override fun containsItem(itemId: Long): Boolean = categories.any { it.id.toLong() == itemId }

        override fun createFragment(position: Int): Fragment = ItemLinkShortCutFragment().apply {
            // Each page learns its category only through the "id" argument.
            arguments = Bundle().apply { putInt("id", categories[position].id) }
        }
    }
}
