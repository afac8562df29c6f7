/*
 * Runs the edit-mode plumbing for explorer screens, while subclasses supply the binding and the
 * hooks. onCreate inflates, shows the content and calls initView, then registers back handling.
 * After that, while the screen is started, it collects EditModeViewModel's editMode and selection,
 * each update refreshing the top bar first and the subclass hook second. "全选" works on the
 * adapters that fileAdapters finds by walking the view tree, so it covers lists shown by fragments
 * too.
 */
package com.mivovex.android.rocketbrowser.ui.explorer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.AdapterCallback
import app.adapter.ContentItem
import app.adapter.ExplorerItem
import com.mivovex.android.rocketbrowser.ui.BaseActivity
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.BaseFileItemAdapter
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import content.ContentData
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * An explorer screen with an edit bar. A long press on a row enters edit mode: rows show
 * checkboxes, a tap toggles one, the top bar shows the count with "全选"/"取消全选" and "完成";
 * "完成" or back leaves edit mode. Outside edit mode a tap goes to [onFileItemClick].
 */
abstract class BaseExplorerEditableActivity<B : ViewBinding> : BaseActivity() {

    /**
     * Set once in onCreate before initView, and read-only to subclasses.
     */
    lateinit var binding: B
        private set

    val editModeViewModel: EditModeViewModel by viewModel()

    /**
     * The top bar's title from before edit mode, restored on exit; null means nothing is saved.
     */
    private var savedTitle: CharSequence? = null
    /**
     * Kept so updateEditBar can relabel it; null outside edit mode.
     */
    private var selectAllButton: Button? = null

    /** The row events of the screen's lists (also handed to its fragments). */
    @JvmField
    val itemCallback: AdapterCallback = object : AdapterCallback {
        // Rows that are not a ContentItem are ignored by all three handlers.
        override fun onItemClick(item: ExplorerItem?) {
            if (item is ContentItem) onFileItemClick(item.item)
        }

        override fun onItemLongClick(item: ExplorerItem?) {
            if (item is ContentItem) editModeViewModel.select(item.item)
        }

        override fun onItemChecked(item: ExplorerItem?, isChecked: Boolean) {
            if (item is ContentItem) {
                if (isChecked) editModeViewModel.select(item.item) else editModeViewModel.deselect(item.item)
            }
        }
    }

    abstract fun inflateBinding(): B

    abstract fun initView()

    abstract fun onEditModeChanged(enabled: Boolean)

    abstract fun onFileItemClick(fileItem: ContentData)

    abstract fun reload()

    abstract fun updateSelection(selection: Set<ContentData>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, which may read binding.
        binding = inflateBinding()
        setContentView(binding.root)
        initView()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (editModeViewModel.editMode.value) {
                    editModeViewModel.exit()
                } else {
                    // Disabling the callback lets the dispatcher skip it and fall through to the
                    // next handler. Without this step the call would re-enter here. Re-enabling
                    // afterwards intercepts the next back press again.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
        lifecycleScope.launch {
            // Both collectors are cancelled on stop and restarted on start, and each StateFlow
            // re-delivers its current value on restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    editModeViewModel.editMode.collect { enabled ->
                        showEditBar(enabled)
                        onEditModeChanged(enabled)
                    }
                }
                launch {
                    editModeViewModel.selection.collect { selection ->
                        updateEditBar(selection)
                        updateSelection(selection)
                    }
                }
            }
        }
    }

    /** The items of the lists on screen, for "全选". */
    open fun selectableItems(): List<ContentData> =
        fileAdapters().flatMap { adapter -> adapter.currentList.filterIsInstance<ContentItem>().map { it.item } }

    /** The file adapters of the lists shown now (in this activity or in its fragments). */
    fun fileAdapters(): List<BaseFileItemAdapter> {
        // Depth-first from binding.root. A RecyclerView counts if it is shown or attached, and
        // only when its adapter is a BaseFileItemAdapter.
        val found = ArrayList<BaseFileItemAdapter>()
        fun walk(view: View) {
            if (view is RecyclerView) {
                (view.adapter as? BaseFileItemAdapter)?.let { if (view.isShown || view.isAttachedToWindow) found.add(it) }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(binding.root)
        return found
    }

    private fun topBar(): QMUITopBarLayout? = findTopBar(binding.root)

    private fun findTopBar(view: View): QMUITopBarLayout? {
        if (view is QMUITopBarLayout) return view
        // Returns the first top bar found depth-first.
        if (view is ViewGroup) for (i in 0 until view.childCount) findTopBar(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun showEditBar(enabled: Boolean) {
        val topBar = topBar() ?: return
        // Clearing first keeps repeated edit-mode emissions from stacking duplicate buttons.
        topBar.removeAllRightViews()
        if (enabled) {
            // Saved only once, so a later call cannot replace the real title with "已选择 n 项".
            if (savedTitle == null) savedTitle = topBar.titleView?.text
            selectAllButton = topBar.addRightTextButton("全选", View.generateViewId()).apply {
                setOnClickListener {
                    val items = selectableItems()
                    // With 3 items on screen and all 3 selected, the tap unselects all; otherwise
                    // it selects those 3. An empty list always goes to selectAll.
                    if (items.isNotEmpty() && editModeViewModel.selection.value.containsAll(items)) {
                        editModeViewModel.unselectAll()
                    } else {
                        editModeViewModel.selectAll(items)
                    }
                }
            }
            topBar.addRightTextButton("完成", View.generateViewId()).setOnClickListener { editModeViewModel.exit() }
            // Fills in the count and label right away instead of waiting for the next selection
            // emission.
            updateEditBar(editModeViewModel.selection.value)
        } else {
            selectAllButton = null
            // The title is restored only if one was saved.
            savedTitle?.let { topBar.setTitle(it.toString()) }
            savedTitle = null
        }
    }

    private fun updateEditBar(selection: Set<ContentData>) {
        // Selection changes outside edit mode leave the bar alone.
        if (!editModeViewModel.editMode.value) return
        topBar()?.setTitle("已选择 ${selection.size} 项")
        val items = selectableItems()
        // Example: 4 items with all 4 selected show "取消全选", while no items on screen show "全选".
        selectAllButton?.text = if (items.isNotEmpty() && selection.containsAll(items)) "取消全选" else "全选"
    }
}
