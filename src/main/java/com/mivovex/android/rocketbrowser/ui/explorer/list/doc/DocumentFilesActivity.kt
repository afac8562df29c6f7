/*
 * Shows the documents in a tabbed pager with one page per document type, in the order of
 * DocumentType.values(). The base class's edit mode reaches the pages through onEditModeChanged
 * and updateSelection, which pass each change on to every list adapter. A document row opens its
 * dialog, and after a change the dialog calls reload.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.list.doc

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.actions.ActionLambda
import com.google.android.material.tabs.TabLayoutMediator
import com.mivovex.android.rocketbrowser.databinding.ActivityFileListBinding
import com.mivovex.android.rocketbrowser.ui.explorer.BaseExplorerEditableActivity
import content.ContentData
import document.DocumentFileRepository
import extensions.onClick

/**
 * The documents, one tab a document type; each tab is a DocumentFilesFragment given its
 * "documentType" argument.
 */
class DocumentFilesActivity : BaseExplorerEditableActivity<ActivityFileListBinding>() {

    /**
     * One array drives both the page count and the tab labels, so position i gets the same type in
     * the page and its tab.
     */
    private val types = DocumentFileRepository.DocumentType.values()

    override fun inflateBinding(): ActivityFileListBinding = ActivityFileListBinding.inflate(layoutInflater)

    override fun initView() {
        binding.topBar.setTitle(intent.getStringExtra("title") ?: "文档")
        binding.topBar.addLeftBackImageButton().onClick { ActionLambda(this, 19).invoke(it) }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = types.size

            // The type travels in the arguments bundle, so a page the adapter rebuilds keeps its
            // type.
            override fun createFragment(position: Int): Fragment =
                DocumentFilesFragment().apply { arguments = bundleOf("documentType" to types[position]) }
        }
        // The mediator is attached only after the pager's adapter is set; attaching it earlier
        // throws.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = types[position].title }.attach()
    }

    override fun onEditModeChanged(enabled: Boolean) {
        fileAdapters().forEach { if (enabled) it.showCheckboxes() else it.hideCheckboxes() }
    }

    override fun onFileItemClick(fileItem: ContentData) {
        // Rows with ignoreClick open no dialog.
        if (!fileItem.ignoreClick) fileItem.showDialog(this) { reload() }
    }

    /** Each tab reloads itself after a change made through its own rows. */
    override fun reload() {
        // This only leaves edit mode and clears the selection; the page lists are not reloaded
        // here.
        editModeViewModel.exit()
    }

    override fun updateSelection(selection: Set<ContentData>) {
        // Every adapter gets the whole selection, so each page marks whichever selected items it
        // holds.
        fileAdapters().forEach { it.setSelectedItems(selection) }
    }
}
