package com.mivovex.android.rocketbrowser.ui.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mivovex.android.rocketbrowser.databinding.FragmentHotSearchV2Binding
import com.mivovex.android.rocketbrowser.ui.browser.adapter.HotSearchV2Adapter
import kotlinx.coroutines.launch
import helpers.k_2
import model.HotSearchItem
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HotSearchV2Fragment : Fragment() {

    private val viewModel: HomeViewModel by activityViewModel()

    private val items = mutableListOf<HotSearchItem>()

    private lateinit var mBinding: FragmentHotSearchV2Binding

    /**
     * The adapter is built from items, so items is refilled in place and notifyDataSetChanged
     * follows each change.
     */
    private val adapter = HotSearchV2Adapter(items)

    private val allItems = mutableListOf<HotSearchItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentHotSearchV2Binding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns.
        GridLayoutManager(requireContext(), 2).let {
            mBinding.recyclerView.layoutManager = it
        }
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            items.getOrNull(position)?.let {
                viewModel.onHotSearchItemCLickEvent(it)
            }
        }
        k_2.f(mBinding.more) {
            // Unlike HotSearchFragment, this passes no source type.
            viewModel.onHotSearchMoreClickEvent()
        }

        // Each collect suspends until its flow completes, so each flow needs its own coroutine.
        // Both collectors stop with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hotSearchList2.collect {
                items.clear()
                items.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hotSearchMoreList.collect {
                allItems.clear()
                allItems.addAll(it)
            }
        }

    }
}
