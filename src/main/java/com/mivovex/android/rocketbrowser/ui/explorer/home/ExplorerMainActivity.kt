/*
 * Builds the explorer home screen as a single RecyclerView over a ConcatAdapter, in three
 * sections: storage statistics, a recent-files heading, and the recent files.
 * FileStatisticsViewModel fills the statistics and RecentFileViewModel fills the recent list, and
 * both are collected only while the screen is started. Edit-mode changes and the selection set
 * arrive from the base class and are passed on to the recent adapter. Opening a file triggers
 * reload, which asks for the statistics to be measured again.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.home

import android.content.Intent
import android.provider.MediaStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.databinding.ActivityEditableRecyclerViewBinding
import com.mivovex.android.rocketbrowser.ui.explorer.BaseExplorerEditableActivity
import com.mivovex.android.rocketbrowser.ui.explorer.StorageExplorerActivity
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemImageViewHolder
import com.mivovex.android.rocketbrowser.ui.explorer.home.adapter.RecentHeaderAdapter
import com.mivovex.android.rocketbrowser.ui.explorer.home.adapter.RecentItemAdapter
import com.mivovex.android.rocketbrowser.ui.explorer.home.adapter.StorageStatisticsAdapter
import com.mivovex.android.rocketbrowser.ui.explorer.home.viewmodel.FileStatisticsViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.home.viewmodel.RecentFileViewModel
import com.mivovex.android.rocketbrowser.ui.explorer.list.FileItemDecoration
import com.mivovex.android.rocketbrowser.ui.explorer.list.doc.DocumentFilesActivity
import com.mivovex.android.rocketbrowser.ui.explorer.list.media.MediaFileActivity
import content.ContentData
import extensions.onClick
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import report.ReportFailureCallback
import statistics.StorageStatisticsItem

/**
 * The explorer's home: storage used/total with the count of each file type (a tap opens that
 * type's list), then the recent files grouped by day.
 */
class ExplorerMainActivity : BaseExplorerEditableActivity<ActivityEditableRecyclerViewBinding>() {

    /**
     * Two separate view models, so the statistics and the recent list load on their own.
     */
    private val statisticsViewModel: FileStatisticsViewModel by viewModel()
    private val recentViewModel: RecentFileViewModel by viewModel()

    private lateinit var statisticsAdapter: StorageStatisticsAdapter
    private lateinit var recentAdapter: RecentItemAdapter

    override fun inflateBinding(): ActivityEditableRecyclerViewBinding = ActivityEditableRecyclerViewBinding.inflate(layoutInflater)

    override fun initView() {
        binding.topBar.setTitle("文件管理")
        binding.topBar.addLeftBackImageButton().onClick { finish() }
        statisticsAdapter = StorageStatisticsAdapter(ReportFailureCallback(this))
        recentAdapter = RecentItemAdapter(itemCallback)
        val headerAdapter = RecentHeaderAdapter()
        // The order sets the positions: the statistics come first, then the heading, then the
        // recent items.
        val concat = ConcatAdapter(statisticsAdapter, headerAdapter, recentAdapter)
        binding.recyclerView.adapter = concat
        // Four spans per row: image tiles take one span each, so four fit in a row, and every
        // other row takes all four.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Maps the grid position into the recent adapter. With one statistics item and
                    // one heading, position 2 becomes recent position 0, while the heading's
                    // position gives -1, which gets full width.
                    val recentPosition = position - statisticsAdapter.itemCount - headerAdapter.itemCount
                    return if (recentPosition >= 0 && recentAdapter.getItemViewType(recentPosition) == ExplorerItemImageViewHolder.typeId) 1 else 4
                }
            }
        }
        // Hidden because the statistics section is always present, so the list is never empty.
        binding.emptyViewBinding.root.visibility = android.view.View.GONE
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The first value is the stateIn initial null, which is skipped until a
                    // measurement arrives.
                    statisticsViewModel.statistics.collect { statistics ->
                        if (statistics != null) {
                            statisticsAdapter.statistics = statistics
                            // Only the first row of the statistics adapter is redrawn.
                            statisticsAdapter.notifyItemChanged(0)
                        }
                    }
                }
                launch { recentViewModel.recentFiles.collect { recentAdapter.submitList(it) } }
            }
        }
    }

    /** Opens the list of one statistics cell. */
    fun openStatisticsItem(item: StorageStatisticsItem) {
        // Each cell opens according to its type: the media cells pass the matching MediaStore type
        // to MediaFileActivity, and the document cell opens DocumentFilesActivity.
        when (item.type) {
            StorageStatisticsItem.IMAGES -> startActivity(Intent(this, MediaFileActivity::class.java)
                .putExtra("title", item.title).putExtra("mediaType", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE))
            StorageStatisticsItem.VIDEO -> startActivity(Intent(this, MediaFileActivity::class.java)
                .putExtra("title", item.title).putExtra("mediaType", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO))
            StorageStatisticsItem.DOCUMENTS -> startActivity(Intent(this, DocumentFilesActivity::class.java).putExtra("title", item.title))
            StorageStatisticsItem.TENCENT -> ab.a_2.openApplicationFiles(this, item.title, TENCENT_DIRS)
            // Matches the storage-tree cell that FileStatisticsViewModel appends to every
            // statistics result.
            R.id.storage_type_external -> startActivity(Intent(this, StorageExplorerActivity::class.java))
            else -> ab.a_2.openSingleTypeFiles(this, item.type, item.title)
        }
    }

    override fun onEditModeChanged(enabled: Boolean) {
        if (enabled) recentAdapter.showCheckboxes() else recentAdapter.hideCheckboxes()
    }

    override fun onFileItemClick(fileItem: ContentData) {
        // Items marked ignoreClick do nothing; after an item opens, the statistics are measured
        // again.
        if (!fileItem.ignoreClick) fileItem.open(this) { reload() }
    }

    override fun reload() {
        // Only the statistics are refreshed here; the recent list is updated only through its own
        // flow.
        statisticsViewModel.refresh()
    }

    override fun updateSelection(selection: Set<ContentData>) {
        recentAdapter.setSelectedItems(selection)
    }

    /**
     * Holds the folder paths that are passed, together with the cell's title, when the matching
     * statistics cell is tapped.
     */
    companion object {
        /** The folders of the Tencent apps (QQ, WeChat) on the primary storage. */
        @JvmField
        val TENCENT_DIRS = arrayOf("Tencent/QQfile_recv", "Tencent/MicroMsg/Download", "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv",
            "Android/data/com.tencent.mm/MicroMsg/Download")
    }
}
