/*
 * Lists documents of the type given in the fragment arguments in a vertical list, and acts as the
 * adapter's own callback. A tap opens the item's dialog and asks the view model to refresh when
 * the dialog calls back. Long presses and check changes add items to, or remove them from, the
 * activity-scoped edit-mode selection, which other fragments of the same activity share.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.list.doc

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivovex.android.rocketbrowser.databinding.FragmentRecyclerViewBinding
import com.mivovex.android.rocketbrowser.ui.explorer.EditModeViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.list.FileItemAdapter
import document.DocumentFileRepository
import com.qmuiteam.qmui.arch.effect.a_2
import common.ArgumentDelegate
import app.adapter.AdapterCallback
import app.adapter.ContentItem
import app.adapter.ExplorerItem
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentFilesFragment : Fragment(), AdapterCallback {

    companion object

    internal lateinit var binding: FragmentRecyclerViewBinding
    private val documentType: DocumentFileRepository.DocumentType by ArgumentDelegate

    private val fileViewModel: DocumentFilesViewModel by viewModel()

    private val editModeViewModel: EditModeViewModel by activityViewModel()

    private lateinit var adapter: FileItemAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DocumentFilesActivity) {
            val activity = context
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
        // Passing this makes the fragment receive the adapter's click, long-click and check events
        // handled below.
        adapter = FileItemAdapter(this, true)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // 16dp above the first item and below every item.
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // A view being removed can report RecyclerView.NO_POSITION (-1), and such a view
                // then gets only the bottom offset.
                val position = parent.getChildAdapterPosition(view)

                if (position == 0) {
                    outRect.top = a_2.B(this@DocumentFilesFragment, 16)
                }
                outRect.bottom = a_2.B(this@DocumentFilesFragment, 16)

            }
        })
        // Tied to the view lifecycle, so collection stops with the view and restarts for a
        // recreated one.
        viewLifecycleOwner.lifecycleScope.launch {
            fileViewModel.loadDocuments(documentType).collect { adapter.submitList(it) }
        }
    }

    /**
     * Only ContentItem entries react. Items flagged ignoreClick are skipped, and the dialog's
     * callback triggers fileViewModel.refresh().
     */
    override fun onItemClick(data: ExplorerItem) {
        if (data is ContentItem) {
            if (data.item.ignoreClick) {
                return
            }
            val context = requireContext()
            data.item.showDialog(context) { fileViewModel.refresh() }
        }
    }

    /**
     * A null or non-content item is ignored, since the is-check fails for both.
     */
    override fun onItemLongClick(item: ExplorerItem?) {
        if (item is ContentItem) {
            editModeViewModel.select(item.item)
        }
    }

    /**
     * The checkbox value picks the direction: true selects the wrapped item and false deselects
     * it. Null and non-content items are ignored.
     */
    override fun onItemChecked(item: ExplorerItem?, value: Boolean) {
        if (item is ContentItem) {
            val contentData = item.item
            if (value) {
                editModeViewModel.select(contentData)
            } else {
                editModeViewModel.deselect(contentData)
            }
        }
    }

}
