/*
 * Browses the device storage as a path stack held in StorageExplorerViewModel. The activity
 * observes the stack to rebuild a breadcrumb, and observes the item list to fill
 * StorageExplorerAdapter. Row events come back through the AdapterCallback methods: a folder
 * pushes its path, a file opens, and a long press starts selection. Selection state is held in the
 * adapter's selectionMode flag and selectedItems set, and setSelectionMode and showCount keep the
 * rows and the title in step with it. The back key checks three things in turn: it leaves
 * selection first, then moves up a level, and only at the root closes the screen.
 */
package com.mivovex.android.rocketbrowser.ui.explorer

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ActionDispatcher
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.ui.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import content.ContentData
import callback.AdapterCallback
import kotlinx.coroutines.launch
import skin.applySkin
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * The storage tree: folders first, then files; a folder opens, back goes up one level, the
 * breadcrumb cuts the path at the segment tapped. A long press starts selection; a tap then
 * toggles a row and the title shows the count.
 */
class StorageExplorerActivity : BaseActivity(), AdapterCallback {

    /**
     * Provided by Koin and kept by the ViewModel store, so the path stack outlives a configuration
     * change.
     */
    val explorerViewModel: StorageExplorerViewModel by viewModel()

    private lateinit var topBar: QMUITopBarLayout
    private lateinit var breadcrumb: LinearLayout
    private lateinit var adapter: StorageExplorerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_storage_explorer)
        topBar = findViewById<QMUITopBarLayout>(R.id.top_bar)!!
        breadcrumb = findViewById<LinearLayout>(R.id.breadcrumb)!!
        topBar.setTitle(ROOT_LABEL)
        topBar.addLeftBackImageButton().setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        adapter = StorageExplorerAdapter(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The root is pushed only when the stack is empty, so a recreated activity stays in the
        // folder it was showing.
        if (explorerViewModel.pathsState.value.let { it as List<*> }.isEmpty()) {
            explorerViewModel.addPath(File(storage.StorageRepository().rootPath).absolutePath)
        }
        // The order matters: selection mode is left first, then the screen goes up a level, and
        // only with a single path left does it finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val paths = explorerViewModel.pathsState.value as List<*>
                when {
                    adapter.selectionMode -> setSelectionMode(false)
                    // Passes the index of the parent path, the same call a breadcrumb tap makes;
                    // with paths [root, a, b] it passes 1.
                    paths.size > 1 -> ActionDispatcher(this@StorageExplorerActivity, 1).invoke(null, paths.size - 2)
                    else -> finish()
                }
            }
        })
        // Collection pauses while the screen is stopped and starts again when it is visible, and
        // each flow runs in its own child coroutine.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { explorerViewModel.pathsReadOnly.collect { showBreadcrumb(it as List<*>) } }
                launch {
                    explorerViewModel.uiState.collect {
                        @Suppress("UNCHECKED_CAST")
                        adapter.submitList(it as List<ContentData>)
                    }
                }
            }
        }
    }

    /** One tappable label a path segment: the storage root, then each folder's name. */
    private fun showBreadcrumb(paths: List<*>) {
        // Each emission rebuilds the whole breadcrumb from the current stack.
        breadcrumb.removeAllViews()
        paths.forEachIndexed { index, path ->
            val label = TextView(this).apply {
                // With paths [root, /x/DCIM] the labels read ROOT_LABEL + "  >  " and then "DCIM";
                // only the last label has no separator.
                text = (if (index == 0) ROOT_LABEL else File(path as String).name) + if (index < paths.size - 1) "  >  " else ""
                textSize = 13f
                applySkin(this) { it.textColor(R.attr.app_skin_primary_text_color) }
                // Each label captures its own index and passes it to the same call the back key
                // uses.
                setOnClickListener { ActionDispatcher(this@StorageExplorerActivity, 1).invoke(null, index) }
            }
            breadcrumb.addView(label)
        }
    }

    private fun setSelectionMode(enabled: Boolean) {
        adapter.selectionMode = enabled
        // The selection is cleared only on exit, so an item added just before selection is turned
        // on survives.
        if (!enabled) adapter.selectedItems.clear()
        // Rebinds every row with payload 1 instead of a full refresh, so the rows can switch their
        // checkboxes in place.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
        showCount()
    }

    private fun showCount() {
        topBar.setTitle(if (adapter.selectionMode) "已选择 ${adapter.selectedItems.size} 项" else ROOT_LABEL)
    }

    override fun onItemClick(item: ContentData) {
        if (item.isDirectory) {
            // Pushing a path causes new emissions on both flows, which refresh the breadcrumb and
            // the list.
            explorerViewModel.addPath(item.path)
        } else {
            item.open(this) { explorerViewModel.incrementCount() }
        }
    }

    override fun onItemLongClick(item: ContentData) {
        // The item is added before the mode is turned on, so the title shows a count of 1 at once.
        adapter.selectedItems.add(item)
        setSelectionMode(true)
    }

    override fun onItemChecked(item: ContentData, isChecked: Boolean) {
        if (isChecked) adapter.selectedItems.add(item) else adapter.selectedItems.remove(item)
        showCount()
    }

    companion object {
        const val ROOT_LABEL = "手机存储"
    }
}
