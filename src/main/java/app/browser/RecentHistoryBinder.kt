/*
 * Fills or hides the home screen's recent-history section from a list of items. With any items, it
 * shows the title and list containers, wires the "more" link to FavoritesActivity, and binds up to
 * three HistoryEntry items to a newly built adapter. With none, it hides both containers. Each
 * view is looked up in the fragment's binding root and skipped when absent.
 */
package app.browser

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.browser.adapter.HomeRecentHistoryAdapter
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesActivity
import com.cshzm.hbrowser.R
import history.HistoryEntry
import extensions.setOnClick

/**
 * 根据最近历史记录显示或隐藏首页的最近历史区域，最多展示 3 条。
 */
class RecentHistoryBinder(private val fragment: BrowserFragment) {
    fun bind(items: List<Any>) {
        // The emptiness check runs before filtering, so a list with no HistoryEntry items still
        // shows the section, with an empty list.
        if (items.isNotEmpty()) {
            fragment.binding.root.findViewById<View?>(R.id.ll_home_recent_history_title_container)
                ?.let { view ->
                    view.visibility = View.VISIBLE
                }
            fragment.binding.root.findViewById<View?>(R.id.cl_home_recent_history_list_container)
                ?.let {
                    it.visibility = View.VISIBLE
                }
            // Example: five items of which two are HistoryEntry give those two, in input order.
            val take = items.filterIsInstance<HistoryEntry>().take(3)
            fragment.binding.root.findViewById<View?>(R.id.tv_home_more_recent_history)?.setOnClick {
                FavoritesActivity.start(
                    1,
                    fragment.requireContext()
                )
            }
            val findViewById =
                fragment.binding.root.findViewById<RecyclerView?>(R.id.rcv_home_recent_history)
            // A new adapter and layout manager replace any set by an earlier call.
            val homeRecentHistoryAdapter =
                HomeRecentHistoryAdapter(FragmentPagerBridge(fragment))
            findViewById?.adapter = homeRecentHistoryAdapter
            findViewById?.layoutManager =
                LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false)
            // This runs even when the RecyclerView was not found, so the adapter still receives
            // the items.
            homeRecentHistoryAdapter.setList(take)
        } else {
            // Only the containers are hidden, and the adapter and the "more" click handler from an
            // earlier bind stay attached.
            fragment.binding.root.findViewById<View?>(R.id.ll_home_recent_history_title_container)
                ?.let {
                    it.visibility = View.GONE
                }
            fragment.binding.root.findViewById<View?>(R.id.cl_home_recent_history_list_container)
                ?.let {
                    it.visibility = View.GONE
                }
        }
    }
}
