package com.mivovex.android.rocketbrowser.ui.explorer.list.media

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.actions.ActionLambda
import com.mivovex.android.rocketbrowser.databinding.ActivityEditableRecyclerViewBinding
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemImageViewHolder
import com.mivovex.android.rocketbrowser.ui.explorer.BaseExplorerEditableActivity
import com.mivovex.android.rocketbrowser.ui.explorer.list.FileItemAdapter
import com.mivovex.android.rocketbrowser.ui.explorer.list.FileItemDecoration
import content.ContentData
import extensions.onClick
import extensions.setVisible
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The folders holding media of one type (extra "mediaType", MediaStore's 1 images or 3 videos),
 * then the media of the folder tapped; back returns to the folders.
 */
class MediaFileActivity : BaseExplorerEditableActivity<ActivityEditableRecyclerViewBinding>() {

    private val directoryViewModel: MediaDirectoryViewModel by viewModel()
    private val fileViewModel: MediaFileViewModel by viewModel()

    private lateinit var adapter: FileItemAdapter
    private var currentDir: String? = null
    private var loadJob: Job? = null
    private val mediaType: Int get() = intent.getIntExtra("mediaType", 1)
    private val title: String get() = intent.getStringExtra("title") ?: "图片"

    override fun inflateBinding(): ActivityEditableRecyclerViewBinding = ActivityEditableRecyclerViewBinding.inflate(layoutInflater)

    override fun initView() {
        binding.topBar.setTitle(title)
        binding.topBar.addLeftBackImageButton().onClick { ActionLambda(this, 20).invoke(it) }
        adapter = FileItemAdapter(itemCallback, true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (adapter.getItemViewType(position) == ExplorerItemImageViewHolder.typeId) 1 else 4
            }
        }
        binding.recyclerView.addItemDecoration(FileItemDecoration(this, adapter))
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (currentDir != null) {
                    show(null)
                } else {
                    finish()
                }
            }
        })
        show(null)
    }

    /** Shows the folders ([dir] null) or the media of [dir]. */
    private fun show(dir: String?) {
        currentDir = dir
        editModeViewModel.exit()
        binding.topBar.setTitle(dir?.substringAfterLast('/') ?: title)
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val items = if (dir == null) directoryViewModel.loadDirectories(mediaType) else fileViewModel.loadFiles(dir, mediaType)
                items.collect {
                    adapter.submitList(it)
                    binding.emptyViewBinding.root.setVisible(it.isEmpty())
                }
            }
        }
    }

    override fun onEditModeChanged(enabled: Boolean) {
        if (enabled) adapter.showCheckboxes() else adapter.hideCheckboxes()
    }

    override fun onFileItemClick(fileItem: ContentData) {
        when {
            fileItem.ignoreClick -> Unit
            fileItem.isDirectory -> show(fileItem.path)
            else -> fileItem.open(this) { reload() }
        }
    }

    override fun reload() {
        if (currentDir == null) directoryViewModel.refresh() else fileViewModel.refresh()
    }

    override fun updateSelection(selection: Set<ContentData>) {
        adapter.setSelectedItems(selection)
    }
}
