/*
 * Lists one hot-search source's items in a vertical RecyclerView built in code. onViewCreated
 * reads the source type from the arguments, sends taps to the activity-scoped view model, and
 * starts HotSearchK2Collector2 on the view's lifecycle scope. populate rewrites the list that the
 * adapter shares.
 */
package com.mivovex.android.rocketbrowser.ui.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.browser.HotSearchK2Collector2
import com.mivovex.android.rocketbrowser.ui.browser.adapter.HotSearchK2Adapter
import kotlinx.coroutines.launch
import model.HotSearchItem
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The top five of one hot-search source ("SourceType" argument: 1 Weibo, 2 Baidu, 5 Toutiao, else the
 * default list); a tap searches the item.
 */
class HotSearchK2Fragment : Fragment() {

    /**
     * Activity-scoped, so the tap event reaches the instance shared by the activity's fragments.
     */
    val lazyViewModel: Lazy<HomeViewModel> = activityViewModel()

    var sourceType = 4

    /**
     * The adapter wraps this same list, so populate must change it in place and never swap it for
     * a new one.
     */
    val items = ArrayList<HotSearchItem>()

    val adapter = HotSearchK2Adapter(items)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(inflater.context, RecyclerView.VERTICAL, false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle and a missing key both fall back to 4.
        sourceType = arguments?.getInt("SourceType", 4) ?: 4
        (view as RecyclerView).adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            items.getOrNull(position)?.let { lazyViewModel.value.onHotSearchItemCLickEvent(it) }
        }
        // Bound to the view's lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { HotSearchK2Collector2(this@HotSearchK2Fragment).collect() }
    }

    companion object {
        /** Shows the given items (the collectors pass the first five). */
        @JvmStatic
        fun populate(fragment: HotSearchK2Fragment, list: List<HotSearchItem>) {
            // Clear, refill, then redraw everything: five items replacing three rows redraw all
            // five.
            fragment.items.clear()
            fragment.items.addAll(list)
            fragment.adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun submitItems(fragment: HotSearchK2Fragment, list: List<HotSearchItem>) = populate(fragment, list)
    }
}
