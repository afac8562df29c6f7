/*
 * Shows the files of a set of app folders in tabs, one ApplicationFilesFragment per entry of
 * InstalledAppRepository.TITLES. The tab position is that fragment's loadType. Edit mode, the
 * selection set and reloads come from the base class and are passed on to every tab's adapter or
 * view model, so all tabs stay in step.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.list.app

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.adapter.AdapterCallback
import app.ui.actions.ActionLambda
import com.google.android.material.tabs.TabLayoutMediator
import com.mivovex.android.rocketbrowser.databinding.ActivityFileListBinding
import com.mivovex.android.rocketbrowser.ui.explorer.BaseExplorerEditableActivity
import content.ContentData
import extensions.onClick
import installed.InstalledAppRepository

/**
 * The files of one app's folders (the "Dirs" extra), one tab a load type; images show as a grid.
 * Each tab is an ApplicationFilesFragment given "loadType" and "Dirs".
 */
class ApplicationFilesActivity : BaseExplorerEditableActivity<ActivityFileListBinding>() {

    /** The row events of the tabs' lists. */
    val fileItemCallback: AdapterCallback get() = itemCallback

    override fun inflateBinding(): ActivityFileListBinding = ActivityFileListBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing extra gives an empty array rather than null, and that array is handed on to
        // every tab.
        val dirs = intent.getStringArrayExtra("Dirs") ?: emptyArray()
        binding.topBar.setTitle(intent.getStringExtra("title"))
        binding.topBar.addLeftBackImageButton().onClick { ActionLambda(this, 18).invoke(it) }
        // The number of tabs is the number of titles, and each tab's position doubles as its
        // loadType.
        val titles = InstalledAppRepository.TITLES
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment =
                ApplicationFilesFragment().apply { arguments = bundleOf("loadType" to position, "Dirs" to dirs) }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }

    override fun onEditModeChanged(enabled: Boolean) {
        // Applies to every adapter that fileAdapters returns, including those of tabs not on
        // screen.
        fileAdapters().forEach { if (enabled) it.showCheckboxes() else it.hideCheckboxes() }
    }

    override fun onFileItemClick(fileItem: ContentData) {
        if (!fileItem.ignoreClick) fileItem.open(this) { reload() }
    }

    override fun reload() {
        // Only fragments the fragment manager holds at the moment are refreshed, each through the
        // ViewModel in its own store, so each tab reloads its own list.
        supportFragmentManager.fragments.filterIsInstance<ApplicationFilesFragment>().forEach { fragment ->
            ViewModelProvider(fragment)[ApplicationFilesViewModel::class.java].refresh()
        }
    }

    override fun updateSelection(selection: Set<ContentData>) {
        // The same selection set is pushed to every tab, so a file listed in two tabs shows as
        // selected in both.
        fileAdapters().forEach { it.setSelectedItems(selection) }
    }
}
