/*
 * Shows a three-item slice of the shared hot-search list in a vertical list, under a header whose
 * text and colour depend on the SourceType argument. onViewCreated configures the view inflated in
 * onCreateView and then collects hotSearchList for as long as the view lives. Each emission goes
 * to populate, which refills the adapter's backing list in place. Item and header clicks report to
 * the activity-scoped view model.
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
import callback.ConfirmCallback
import callback.FontSizeCallback
import com.mivovex.android.rocketbrowser.databinding.FragmentHotSearchBinding
import com.mivovex.android.rocketbrowser.ui.browser.adapter.HotSearchAdapter
import com.jallenia.ad.rewardvideo.toColor
import kotlinx.coroutines.launch
import helpers.k_2
import model.HotSearchItem
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HotSearchFragment : Fragment() {

    /**
     * Scoped to the activity, so fragments in the same activity share this instance and its flows.
     */
    private val viewModel: HomeViewModel by activityViewModel()

    /**
     * populate mutates this same instance and then notifies the adapter that was built with it.
     */
    private val items = arrayListOf<HotSearchItem>()

    private lateinit var mBinding: FragmentHotSearchBinding

    var confirmCallback: ConfirmCallback? = null

    var fontSizeCallback: FontSizeCallback? = null

    /** The page's place in the home carousel and the home page's handler for it (AppHelper.createHotSearchFragment). */
    @JvmField var style: HotSearchStyle = HotSearchStyle.TOP_BACK
    @JvmField var clickHandler: app.browser.BrowserFragmentClickHandler? = null

    /**
     * For lists of nine or more items, 1 shows indices 0–2, 2 shows 3–5 and any other value shows
     * 6–8; it also becomes the adapter's rankStyle.
     */
    @JvmField var pageIndex = 1

    private val adapter = HotSearchAdapter(items)

    /**
     * onViewCreated overwrites this from the arguments, and the header click reports its value.
     */
    var sourceType = 4

    /** The collectors' name for the home view model. */
    val hotSearchViewModel: HomeViewModel get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentHotSearchBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing key yields 4, and with no arguments the field keeps its current value.
            sourceType = it.getInt("SourceType", 4)
        }
        when (sourceType) {
            1 -> {
                mBinding.titleStv.text = "微博热搜"
                mBinding.titleStv.shapeBuilder?.setShapeSolidColor("#FF8200".toColor())
                    ?.into(mBinding.titleStv)
            }

            // 2 and 10 keep their value but leave the header as the layout defines it.
            2, 10 -> {
            }

            5 -> {
                mBinding.titleStv.text = "头条热搜"
                mBinding.titleStv.shapeBuilder?.setShapeSolidColor("#F04142".toColor())
                    ?.into(mBinding.titleStv)
            }

            else -> {
                // Any unmatched value is stored as 4; for example, SourceType 7 makes the
                // more-click report 4.
                sourceType = 4
                mBinding.titleStv.text = "百度热搜"
                mBinding.titleStv.shapeBuilder?.setShapeSolidColor("#2932E1".toColor())
                    ?.into(mBinding.titleStv)
            }
        }
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).let {
            mBinding.recyclerView.layoutManager = it
        }
        mBinding.recyclerView.adapter = adapter
        // getOrNull skips a position that no longer matches the list after a refill.
        adapter.setOnItemClickListener { _, _, position ->
            items.getOrNull(position)?.let {
                viewModel.onHotSearchItemCLickEvent(it)
            }
        }
        k_2.f(mBinding.title) {
            viewModel.onHotSearchMoreClickEvent(sourceType)
        }
        // Collection stops with the view and starts again on a new one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hotSearchList.collect {
                populate(it, pageIndex)
            }
        }

    }

    /**
     * Example: a twelve-item list at pageIndex 2 shows items 3–5 with rankStyle 2, while an
     * eight-item list shows all eight with rankStyle 1 whatever the page index.
     */
    private fun populate(newItems: List<HotSearchItem>, pageIndex: Int) {
        items.clear()

        val isEmpty = newItems.isNullOrEmpty()
        if (isEmpty) {
            items.clear()
            adapter.notifyDataSetChanged()
            return
        } else {
            if (newItems.size < 9) {
                newItems.forEachIndexed { index, item ->
                    items.add(item)
                }
                adapter.rankStyle = 1
            } else {
                when (pageIndex) {
                    1 -> newItems.subList(0, 3)
                    2 -> newItems.subList(3, 6)
                    else -> newItems.subList(6, 9)
                }.apply {
                    if (this.isNotEmpty()) {
                        this.forEachIndexed { index, item ->
                            items.add(item)
                        }
                    }
                }
                adapter.rankStyle = pageIndex
            }
        }
        adapter.notifyDataSetChanged()
    }

    companion object {
        /** The collectors' form: shows the list at the fragment's own page index. */
        @JvmStatic
        fun populate(fragment: HotSearchFragment, list: List<HotSearchItem>) = fragment.populate(list, fragment.pageIndex)
    }
}
