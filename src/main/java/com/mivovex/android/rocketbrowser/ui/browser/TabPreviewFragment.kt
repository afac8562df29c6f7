package com.mivovex.android.rocketbrowser.ui.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.browser.TabPreviewClickHandler
import app.browser.TabPreviewStartedCollector
import c2.TabActionListener
import c2.TabItem
import com.cshzm.hbrowser.R
import com.google.android.material.tabs.TabLayout
import com.jallenia.ad.util.MMKVUtil
import com.mivovex.android.rocketbrowser.databinding.LayoutTabPreviewBinding
import com.mivovex.android.rocketbrowser.ui.BaseActivity
import com.mivovex.android.rocketbrowser.ui.browser.adapter.TabPreviewAdapter
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserTabViewModel
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserViewModel
import extensions.setOnClick
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import skin.SkinManager

/**
 * The tab preview over the browser: the open tabs as cards in the stored style (0 fold, 1 grid,
 * 2 list; MMKV key prefKey), the normal/privacy tabs on top, and close all, new tab, style and back
 * below. A card opens its tab; its close button closes it.
 */
class TabPreviewFragment : Fragment(), TabActionListener {

    /** The privacy (incognito) mode as the preview follows it. */
    class IncognitoState(val stateFlow: StateFlow<Boolean>) {
        fun isEnabled(): Boolean = stateFlow.value
    }

    companion object {
        @JvmStatic
        fun getHolder(fragment: TabPreviewFragment): IncognitoState = fragment.incognitoState
    }

    lateinit var previewBinding: LayoutTabPreviewBinding
    lateinit var tabPreviewAdapter: TabPreviewAdapter

    val browserViewModel: Lazy<BrowserViewModel> = lazy { ViewModelProvider(requireActivity())[BrowserViewModel::class.java] }
    val tabViewModel: Lazy<BrowserTabViewModel> = lazy { ViewModelProvider(requireActivity())[BrowserTabViewModel::class.java] }
    val incognitoState by lazy { IncognitoState(browserViewModel.value.privacyState) }

    /** The activity holding the tabs (BrowserActivity). */
    val tabController: FragmentActivity get() = requireActivity()

    /** MMKV key of the card style. */
    val prefKey = "tab_preview_style"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        previewBinding = LayoutTabPreviewBinding.inflate(inflater, container, false)
        return previewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = previewBinding
        binding.btnCloseAll.setOnClick(TabPreviewClickHandler(this, 0))
        binding.btnAddTab.setOnClick(TabPreviewClickHandler(this, 2))
        binding.btnTabBack.setOnClick(TabPreviewClickHandler(this, 3))
        binding.btnTabStyle.setOnClick(TabPreviewClickHandler(this, 5))
        val tabs = binding.tabPrivacyModeLayout
        tabs.addTab(tabs.newTab().setText(R.string.browser_tab_normal), !incognitoState.isEnabled())
        tabs.addTab(tabs.newTab().setText(R.string.browser_tab_privacy), incognitoState.isEnabled())
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 1 turns privacy mode on, tab 0 turns it off.
                if (tab.position == 1) TabPreviewClickHandler(this@TabPreviewFragment, 6).invoke(tabs)
                else if (incognitoState.isEnabled()) TabPreviewClickHandler(this@TabPreviewFragment, 1).invoke(tabs)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        tabPreviewAdapter = TabPreviewAdapter(this)
        applyChanges()
        refresh()
        viewLifecycleOwner.lifecycleScope.launch { TabPreviewStartedCollector(this@TabPreviewFragment, null).invoke(this) }
    }

    /** Lays the cards out in the stored style; holders are made anew in it. */
    fun applyChanges() {
        val style = MMKVUtil.get(prefKey, 1) as Int
        tabPreviewAdapter.viewType = style
        val recyclerView = previewBinding.recyclerView
        recyclerView.layoutManager = when (style) {
            0 -> LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            2 -> LinearLayoutManager(requireContext())
            else -> GridLayoutManager(requireContext(), 2)
        }
        recyclerView.adapter = null
        recyclerView.adapter = tabPreviewAdapter
        recyclerView.scrollToPosition(maxOf(tabViewModel.value.selectedIndex.value, 0))
    }

    /** Publishes the tabs again (count, selection and cards). */
    fun refresh() {
        tabViewModel.value.refresh()
    }

    /** Back from privacy mode: the status bar follows the skin again. */
    fun restorePreview() {
        val activity = requireActivity()
        if (activity is BaseActivity) {
            activity.stateListener.applySkin(SkinManager.getDefault(activity).currentSkin)
        }
    }

    override fun onTabClick(tab: TabItem) {
        val activity = tabController as BrowserActivity
        activity.selectTab(tab.id)
        activity.onBackPressed()
    }

    override fun onTabClose(tab: TabItem) {
        (tabController as BrowserActivity).closeTab(tab.id)
    }
}
