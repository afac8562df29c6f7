/*
 * Shows the items loaded for the fragment-argument load type in a four-column grid. The host
 * activity supplies the adapter callback in onAttach, and onViewCreated builds the adapter with
 * it. A coroutine tied to the view's lifecycle then feeds the view model's lists into the adapter.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.list.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.AdapterCallback
import com.mivovex.android.rocketbrowser.databinding.FragmentRecyclerViewBinding
import com.mivovex.android.rocketbrowser.ui.explorer.EditModeViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.list.FileItemAdapter
import com.mivovex.android.rocketbrowser.ui.explorer.list.FileItemDecoration
import common.ArgumentDelegate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplicationFilesFragment : Fragment() {

    companion object

    internal lateinit var binding: FragmentRecyclerViewBinding
    private val loadType: Int by ArgumentDelegate

    private val fileViewModel: ApplicationFilesViewModel by viewModel()

    private val sharedViewModel: EditModeViewModel by activityViewModel()

    private lateinit var adapter: FileItemAdapter

    private lateinit var fileItemAdapterCallback: AdapterCallback

    /**
     * fileItemAdapterCallback is assigned only when the host is ApplicationFilesActivity.
     * onViewCreated reads it, so this fragment has to be hosted there.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ApplicationFilesActivity) {
            fileItemAdapterCallback = context.fileItemCallback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = FileItemAdapter(fileItemAdapterCallback, true)

        binding.recyclerView.adapter = adapter

        // Each row has 4 spans. Items of view type 11 fit four to a row, and an item of any other
        // type takes the whole row, e.g. a header between two runs of type-11 items.
        binding.recyclerView.layoutManager = GridLayoutManager(
            requireContext(), 4
        ).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Items of view type 11 take one of the four columns, all others fill the row.
                override fun getSpanSize(position: Int): Int {
                    return if (adapter.getItemViewType(position) == 11) 1
                    else 4
                }
            }.apply {
                // These caches spare GridLayoutManager from walking earlier positions to find each
                // item's span and row index. They suit the lookup above, whose answer depends only
                // on the view type at a position.
                isSpanIndexCacheEnabled = true
                isSpanGroupIndexCacheEnabled = true
            }
        }

        binding.recyclerView.addItemDecoration(FileItemDecoration(requireContext(), adapter))

        // Collecting in the view lifecycle scope cancels the collection when the view is
        // destroyed. A recreated view then starts a fresh loadFiles collection into its new
        // adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            fileViewModel.loadFiles(loadType).collect { adapter.submitList(it) }
        }
    }

}
