/*
 * Runs both the home screen and an embedded web page on one layout. The home screen holds a search
 * bar, three marquees, a paged shortcut grid, a looping five-page hot-search pager and a feed ad
 * container. The WebView is created on the first nonblank loadUrl and added to the coordinator
 * layout, and hideWebContent hides it again. Both methods push visibility, forward-navigation and
 * URL values into MutableStateFlow fields that other code collects. onCreateView must run first,
 * because it builds the binding that onViewCreated, the marquee methods and the back logic use.
 * onStart and onStop start and stop the marquees and register and remove the state listener in
 * pairs, and the host activity must implement BrowserDelegate.
 */
package com.mivovex.android.rocketbrowser.ui.browser

import org.koin.core.scope.Scope as AdController
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.mivovex.android.rocketbrowser.browser.web.RocketWebView
import com.mivovex.android.rocketbrowser.databinding.FragmentBrowserBinding
import com.mivovex.android.rocketbrowser.dialog.ConfirmWithCheckboxDialog
import com.mivovex.android.rocketbrowser.ui.InterstitialAdViewModel
import com.mivovex.android.rocketbrowser.ui.browser.adapter.ShortCutEntryAdapter
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserViewModel
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.FavoriteStateViewModel
import webcore.HistoryListItem
import webview.FullscreenHelper
import com.cshzm.hbrowser.R
import com.jallenia.ad.SQAdBridge
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.arch.effect.a_2
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import com.stx.xmarqueeview.XMarqueeView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.support.AppHelper
import common.ArgumentDelegate
import delegate.BrowserCallback
import delegate.BrowserDelegate
import delegate.DeleteHistoryClickListener
import delegate.WebViewCallback
import extensions.setOnClick as setClickAction
import favorite.FavoriteAddCoroutine
import favorite.FavoriteStateCoroutine
import app.browser.BrowserClickListener
import app.browser.BrowserFragmentClickHandler
import handler.BrowserViewModelFactory
import app.browser.FeedAdCallback
import app.browser.FragmentActivityProvider
import app.browser.FragmentLifecycleCollector
import app.browser.FragmentPagerBridge
import app.browser.BrowserFragmentLauncher
import app.browser.FragmentPagerBridge as IndicatorPager
import app.browser.PagerClickListener
import app.browser.PagerSyncCoroutine
import app.browser.QrScanResultHandler
import helpers.k_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.browser.BrowserFragmentAction
import logging.Log2
import marquee.DotSelectListener
import marquee.MarqueeAdapter
import marquee.MarqueeListener
import model.HotSearchItem
import callback.AdapterCallback
import entity.ShortCutEntryItem
import com.mivovex.android.rocketbrowser.databinding.CustomSnackbarBinding
import com.mivovex.android.rocketbrowser.dialog.LinkShortCutBottomSheet
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import monitor.StateMonitor
import provider.ContinuationBridge
import scope.ContinuationStats
import app.util.AppUiUtils
import app.util.AppUiUtils.Companion.dpToPx

/**
 * Receives callbacks from the WebView, the marquees, the dot indicator and the shortcut adapter,
 * so the fragment passes itself as the listener to each of them.
 */
class BrowserFragment : Fragment(), WebViewCallback, DeleteHistoryClickListener, BrowserCallback,
    MarqueeListener, DotSelectListener, AdapterCallback {

    companion object {

        /**
         * Sets the selected state of the three source tabs from the flags. Any omitted flag
         * defaults to false, so a call such as updateTabSelection(f, toutiao = true) also
         * deselects the other two tabs. A tab missing from the layout is skipped by the safe call.
         */
        fun updateTabSelection(
            fragment: BrowserFragment, hot: Boolean = false, toutiao: Boolean = false,
            zhihu: Boolean = false
        ) {
            fragment.binding.root.findViewById<QMUIAlphaTextView>(R.id.btn_hot)?.isSelected = hot
            fragment.binding.root.findViewById<QMUIAlphaTextView>(R.id.btn_toutiao)?.isSelected =
                toutiao
            fragment.binding.root.findViewById<QMUIAlphaTextView>(R.id.btn_zhihu)?.isSelected = zhihu
        }

        /**
         * Resizes the shortcut grid to a whole number of rows from the adapter's entry count: rows
         * = min(count / 4 + 1, 3). For example, 0 entries gives 1 row, 4 or 7 give 2, and 8 or
         * more are capped at 3. The row count is also passed to the layout manager, but only once
         * it exists, because the data observer can fire before onViewCreated assigns it.
         */
        fun updateRecyclerHeight(fragment: BrowserFragment) {
            val size = fragment.shortCutEntryAdapter.entryCount
            val min = minOf(size / 4 + 1, 3)
            val rowHeightPx = a_2.B(fragment, 84)

            val params = fragment.binding.recyclerView.layoutParams
            params.height = rowHeightPx * min
            fragment.binding.recyclerView.layoutParams = params
            if (fragment::pagerGridLayoutManager.isInitialized) {
                fragment.pagerGridLayoutManager.q(min)
            }
        }

        /** The hot-search list page of one source: hotSearchUrl?id=<source>&appClient=100008. */
        fun buildUrlWithAppId(url: String?, id: Int): String = "$url?id=$id&appClient=100008"

        /**
         * Clears every dot and then selects the one at index. An index outside 0 until
         * dotViews.size therefore leaves no dot selected.
         */
        fun selectDot(fragment: BrowserFragment, index: Int) {
            fragment.dotViews.forEachIndexed { i, dot ->
                dot.isSelected = false
                if (i == index) dot.isSelected = true
            }
        }
    }


    lateinit var binding: FragmentBrowserBinding
    lateinit var webView: RocketWebView
    lateinit var browserDelegate: BrowserDelegate
    /**
     * Favicon of the current page. toggleFavorite saves it with a new favorite, hideWebContent
     * clears it, and currentFavicon reads and writes this same field.
     */
    var currentBitmap: Bitmap? = null
    var previousBitmap: Bitmap? = null
    /**
     * Set to true whenever handleBack or hideWebContent consumes a back action. Nothing in this
     * class resets it to false.
     */
    var backHandled = false
    lateinit var baiduMarqueeAdapter: MarqueeAdapter
    lateinit var toutiaoMarqueeAdapter: MarqueeAdapter
    lateinit var weiboMarqueeAdapter: MarqueeAdapter
    lateinit var pagerGridLayoutManager: PagerGridLayoutManager
    lateinit var shortCutEntryAdapter: ShortCutEntryAdapter
    lateinit var editSnackbar: Snackbar
    var dialog: Dialog? = null
    var confirmDialog: ConfirmWithCheckboxDialog? = null
    /**
     * Holds the URL the fragment opens in onViewCreated. loadUrl overwrites it with each URL it
     * loads.
     */
    private var mUrl: String by ArgumentDelegate
    /**
     * The JvmName keeps this property's getter from clashing with the getBrowserViewModel()
     * function declared below. NONE means the lazy uses no locking, so the first access must not
     * race between threads.
     */
    @get:JvmName("browserViewModelLazy")
    val browserViewModel: BrowserViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        BrowserViewModelFactory(this, FragmentActivityProvider(this, 0), 0)
    )
    private val interstitialAdViewModel: InterstitialAdViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        BrowserViewModelFactory(this, FragmentActivityProvider(this, 1), 1)
    )
    val favoriteStateViewModel: FavoriteStateViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        BrowserViewModelFactory(this, FragmentActivityProvider(this, 3), 3)
    )
    val hotSearchViewModel: Lazy<HomeViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        BrowserViewModelFactory(this, FragmentActivityProvider(this, 2), 2)
    )
    /**
     * Evaluated once, while the fragment is being constructed, before any view exists.
     */
    val hotSearchUrl: String? = k_2.r(this).c("hotSearchUrl") as String?
    var currentTitle: String? = "首页"
    /**
     * Keeps the grid height in step with the entry count. It reacts only to insertions and
     * removals, not to changes or moves. It is registered in onViewCreated and unregistered in
     * onDestroy.
     */
    val autoHeightObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            updateRecyclerHeight(this@BrowserFragment)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            updateRecyclerHeight(this@BrowserFragment)
        }
    }
    /**
     * Added to StateMonitor in onStart and removed in onStop, so it only receives changes while
     * the fragment is started.
     */
    val backStackListener = BrowserFragmentAction(this, 3)
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. Results go to QrScanResultHandler.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), QrScanResultHandler(this)::onActivityResult)
    val adStatsLazy = lazy(ContinuationStats(this, true))
    /**
     * SYNCHRONIZED, unlike the view-model lazies, so the ad bridge is built only once even if
     * first touched from several threads. onViewCreated uses it to start the feed ad.
     */
    val adBridgeLazy: Lazy<SQAdBridge> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ContinuationBridge(this, 3))
    /**
     * copyUrlState starts as two empty strings and loadUrl replaces it with a label and the loaded
     * URL.
     */
    val pageTitleState = MutableStateFlow<List<Any>>(emptyList())
    val coordinatorVisibleState = MutableStateFlow<Boolean>(false)
    val canGoForwardState = MutableStateFlow<Boolean>(false)
    val copyUrlState = MutableStateFlow<Pair<String, String>>(Pair("", ""))
    val hotSearchLazy = lazy(FragmentPagerBridge(this, 0))
    /**
     * One indicator view per inner hot-search page, filled in onViewCreated and read by selectDot.
     */
    val dotViews = ArrayList<View>()


    /**
     * Fails fast with IllegalStateException if the host does not implement BrowserDelegate.
     * loadUrl hands the stored delegate to each new WebView.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        check(context is BrowserDelegate) { "activity must implement BrowserDelegate" }
        browserDelegate = context
    }


    /**
     * Binds views by hand. Each lookup first records its id, so a missing view stops the run block
     * and the throw below names exactly that id. Several views are looked up only to prove they
     * exist and are not passed to the binding. Later code reaches them through findViewById on the
     * root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_browser, container, false)
        var id = R.id.btn_action
        run {
            val actionBtn = ViewBindings.findChildViewById<QMUIAlphaImageButton>(root, id) ?: return@run
            id = R.id.btn_collect
            val collectBtn = ViewBindings.findChildViewById<QMUIAlphaImageButton>(root, id) ?: return@run
            id = R.id.btn_more1
            val moreBtn1 = ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.btn_more2
            val moreBtn2 = ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.btn_more3
            val moreBtn3 = ViewBindings.findChildViewById<ImageView>(root, id) ?: return@run
            id = R.id.btn_scan
            val scanBtn = ViewBindings.findChildViewById<QMUIAlphaImageButton>(root, id) ?: return@run
            id = R.id.btn_search
            val searchBtn = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@run
            id = R.id.cl_home_hot_search_title_container
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@run
            id = R.id.cl_home_recent_history_list_container
            ViewBindings.findChildViewById<QMUIConstraintLayout>(root, id) ?: return@run
            id = R.id.coordinator_layout
            val coordinatorLayout = ViewBindings.findChildViewById<CoordinatorLayout>(root, id) ?: return@run
            id = R.id.dot_indicator
            val dotIndicator = ViewBindings.findChildViewById<DotsIndicator>(root, id) ?: return@run
            id = R.id.feed_ad_container
            val feedAdContainer = ViewBindings.findChildViewById<FrameLayout>(root, id) ?: return@run
            id = R.id.hot_search_container
            ViewBindings.findChildViewById<LinearLayout>(root, id) ?: return@run
            id = R.id.hot_search_di
            ViewBindings.findChildViewById<LinearLayout>(root, id) ?: return@run
            id = R.id.hot_search_vp
            ViewBindings.findChildViewById<ViewPager2>(root, id) ?: return@run
            id = R.id.image_app_name
            ViewBindings.findChildViewById<FrameLayout>(root, id) ?: return@run
            id = R.id.ll_home_recent_history_title_container
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@run
            id = R.id.marquee_view_1
            val marqueeView1 = ViewBindings.findChildViewById<XMarqueeView>(root, id) ?: return@run
            id = R.id.marquee_view_2
            val marqueeView2 = ViewBindings.findChildViewById<XMarqueeView>(root, id) ?: return@run
            id = R.id.marquee_view_3
            val marqueeView3 = ViewBindings.findChildViewById<XMarqueeView>(root, id) ?: return@run
            id = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById<QMUIProgressBar>(root, id) ?: return@run
            id = R.id.rcv_home_recent_history
            ViewBindings.findChildViewById<RecyclerView>(root, id) ?: return@run
            id = R.id.recycler_view
            val shortcutRecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, id) ?: return@run
            id = R.id.search_bar
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@run
            id = R.id.text_search
            val searchText = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@run
            id = R.id.text_source1
            val source1Text = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@run
            id = R.id.text_source2
            val source2Text = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@run
            id = R.id.text_source3
            val source3Text = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@run
            id = R.id.tv_home_more_hot_search
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run
            id = R.id.tv_home_more_recent_history
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@run

            binding = FragmentBrowserBinding(
                root as ConstraintLayout,
                actionBtn,
                collectBtn,
                moreBtn1,
                moreBtn2,
                moreBtn3,
                scanBtn,
                searchBtn,
                coordinatorLayout,
                dotIndicator,
                feedAdContainer,
                marqueeView1,
                marqueeView2,
                marqueeView3,
                progressBar,
                shortcutRecyclerView,
                searchText,
                source1Text,
                source2Text,
                source3Text
            )
            // The only successful exit. Any lookup that returns null jumps past this line to the
            // NullPointerException.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    /**
     * Detaches the fragment from the WebView, by clearing its delegate and callback, before
     * destroying it, so the WebView no longer calls back into the fragment. The grid observer is
     * unregistered for the same reason. Both steps are guarded because neither object exists if
     * the view was never set up.
     */
    override fun onDestroy() {
        if (::webView.isInitialized) {
            webView.browserDelegate = null
            webView.setWebViewCallback(null)
            webView.destroy()
        }
        if (::shortCutEntryAdapter.isInitialized) {
            shortCutEntryAdapter.unregisterAdapterDataObserver(autoHeightObserver)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        Log2.debug("RocketBrowser", "BrowserFragment onPause")
    }

    override fun onResume() {
        super.onResume()
        Log2.debug("RocketBrowser", "BrowserFragment onResume")
    }

    /**
     * Starts the marquees, then registers the state listener. The listener is fed the current
     * state at once instead of waiting for the next change.
     */
    override fun onStart() {
        super.onStart()
        Log2.debug("RocketBrowser", "BrowserFragment onStart")
        startMarquees()
        StateMonitor.getInstance(requireContext()).let {
            it.addListener(backStackListener)
            backStackListener.onStateChanged(it.currentState)
        }
    }

    /**
     * Mirrors onStart, so the marquees stop flipping and the listener stops receiving changes
     * while the fragment is not visible.
     */
    override fun onStop() {
        super.onStop()
        Log2.debug("RocketBrowser", "BrowserFragment onStop")
        stopMarquees()
        StateMonitor.getInstance(requireContext()).removeListener(backStackListener)
    }

    /**
     * Order matters here. The shortcut adapter and its height observer are set up before the pager
     * layout manager exists, which is why updateRecyclerHeight checks that the manager is
     * initialized. The initial loadUrl is skipped when mUrl is blank, which leaves the home screen
     * showing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSearch.setClickAction(BrowserFragmentClickHandler(this, 22))
        binding.textSearch.setClickAction(BrowserFragmentClickHandler(this, 23))
        binding.btnAction.setClickAction(BrowserFragmentClickHandler(this, 24))
        binding.btnCollect.setClickAction(BrowserFragmentClickHandler(this, 25))
        baiduMarqueeAdapter = MarqueeAdapter(this)
        toutiaoMarqueeAdapter = MarqueeAdapter(this)
        weiboMarqueeAdapter = MarqueeAdapter(this)

        binding.marqueeView1.setAdapter(baiduMarqueeAdapter)
        binding.marqueeView2.setAdapter(toutiaoMarqueeAdapter)
        binding.marqueeView3.setAdapter(weiboMarqueeAdapter)

        binding.textSource1.setClickAction(BrowserFragmentClickHandler(this, 26))

        binding.btnMore1.setClickAction(BrowserFragmentClickHandler(this, 27))
        binding.textSource2.setClickAction(BrowserFragmentClickHandler(this, 28))
        binding.btnMore2.setClickAction(BrowserFragmentClickHandler(this, 29))
        binding.textSource3.setClickAction(BrowserClickListener(this, 0))


        binding.btnMore3.setClickAction(BrowserFragmentClickHandler(this, 20))
        binding.btnScan.setClickAction(BrowserFragmentClickHandler(this, 21))
        // Each instance of BrowserFragmentClickHandler and BrowserClickListener is built with a
        // different number, and that number selects the click action.
        shortCutEntryAdapter = ShortCutEntryAdapter(this)
        shortCutEntryAdapter.run { registerAdapterDataObserver(autoHeightObserver) }
        binding.recyclerView.run { adapter = shortCutEntryAdapter }
        PagerGridLayoutManager.B = true
        // The numbers 3 and 4 match the 3-row cap and the divide by 4 in updateRecyclerHeight.
        PagerGridLayoutManager(3, 4).also {
            it.w = true
            pagerGridLayoutManager = it
        }

        binding.dotIndicator.pager = IndicatorPager(this)
        binding.recyclerView.layoutManager = pagerGridLayoutManager
        // Passes false for the history flag, while shortcut clicks in onItemClick pass true.
        loadUrl(mUrl, false)
        @Suppress("UNCHECKED_CAST")
        a_2.S(viewLifecycleOwner.lifecycleScope, null, 0, BrowserFragmentLauncher(this, null) as suspend CoroutineScope.() -> Unit, 3)
        viewLifecycleOwner.lifecycleScope.launch { FragmentLifecycleCollector(this@BrowserFragment) }

        val topFragment = AppHelper.createHotSearchFragment(
            0, HotSearchStyle.TOP_BACK, BrowserFragmentClickHandler(this, 3)
        )
        val pageCount = AppHelper.createHotSearchFragment(
            1, HotSearchStyle.PAGE_BACK, BrowserFragmentClickHandler(this, 4)
        )
        val pageOtherCount = AppHelper.createHotSearchFragment(
            2, HotSearchStyle.CITY_BACK, BrowserFragmentClickHandler(this, 5)
        )
        val picCount = AppHelper.createHotSearchFragment(
            3, HotSearchStyle.OTHER_BACK, BrowserFragmentClickHandler(this, 6)
        )
        val other = AppHelper.createHotSearchFragment(
            4, HotSearchStyle.WORLD_BACK, BrowserFragmentClickHandler(this, 2)
        )
        // Five pages in a loop. Pages 1 to 3 are the real positions, and pages 0 and 4 are edges
        // that the scroll callback swaps for an inner page.
        val list: ArrayList<HotSearchFragment> = arrayListOf<HotSearchFragment>(
            topFragment, pageCount, pageOtherCount, picCount, other
        )

        val adapter = (object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                val get = list[position]
                return get
            }

            override fun getItemCount(): Int {
                return list.size
            }

        })

        val viewPager = binding.root.findViewById<ViewPager2?>(R.id.hot_search_vp)
        val dotLayout = binding.root.findViewById<LinearLayout?>(R.id.hot_search_di)
        k_2.f(
            binding.root.findViewById<View>(R.id.tv_home_more_hot_search), BrowserFragmentClickHandler(
                this, 1
            )
        )

        if (viewPager != null) {
            // Setting the offscreen limit to the page count keeps all five pages alive, so
            // swapping an edge for an inner page does not recreate fragments.
            viewPager.setOffscreenPageLimit(list.size)
            // 设置 ViewPager 的适配器
            viewPager.setAdapter(adapter)
            // 设置初始页为第二页
            viewPager.setCurrentItem(1)


            // Builds list.size - 2 dots, which is 3 for five pages, one for each inner page.
            for (i in 0 until list.size - 3 + 1) {
                val view: View = View(requireContext())
                view.setBackgroundDrawable(viewPager.resources.getDrawable(R.drawable.bg_dot))

                val position = i
                view.setOnClickListener(PagerClickListener(viewPager, position, 0))

                val layoutParams =
                    LinearLayout.LayoutParams(20.dpToPx(), 2.dpToPx())
                layoutParams.setMargins(3.dpToPx(), 0, 3.dpToPx(), 0)

                dotViews.add(view)
                dotLayout?.addView(view, layoutParams)
            }

            selectDot(this, 0)  // 默认选第一个

            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                private var currentPosition = viewPager.getCurrentItem()
                // Maps page n to dot n - 1, so page 1 lights dot 0. Page 0 is skipped. Page 4 maps
                // to index 3, which has no dot, so all dots clear until the settle jump to page 1
                // selects dot 0.
                override fun onPageSelected(n: Int) {
                    currentPosition = n
                    if (n > 0) {
                        selectDot(this@BrowserFragment, n - 1)
                    }
                }

                // When scrolling settles on an edge page, jump without animation to the matching inner page
                override fun onPageScrollStateChanged(n: Int) {
                    // State 0 is SCROLL_STATE_IDLE. Edge page 0 becomes page 3 (list.size - 2) and
                    // edge page 4 becomes page 1, both without animation, so swiping past either
                    // end appears to wrap.
                    if (n == 0) {

                        if (currentPosition == 0) {
                            viewPager.setCurrentItem(list.size - 2, false)
                        } else if (currentPosition == list.size - 1) {
                            viewPager.setCurrentItem(1, false)
                        }
                    }
                }
            })
        }

        a_2.S(
            viewLifecycleOwner.lifecycleScope, null, 0, PagerSyncCoroutine(viewPager, list, null), 3
        )

        // force and startAutoRefresh are both true here, so the feed ad loads into the container
        // as soon as the view is created.
        adBridgeLazy.value.startFeed(
            activity = requireActivity(),
            container = binding.feedAdContainer,
            callback = FeedAdCallback(),
            force = true,
            startAutoRefresh = true
        )
    }

    /**
     * Handles back in priority order. The shortcut edit mode is left first, then WebView history
     * goes back, then visible web content is hidden, and only then does the activity finish. The
     * edit-mode branch dismisses the snackbar and turns editing off together, so the two states
     * stay in step.
     */
    fun handleBack() {
        if (::editSnackbar.isInitialized) {
            if (editSnackbar.isShownOrQueued) {
                shortCutEntryAdapter.setEditing(false)
                editSnackbar.dismiss()
                return
            }
        }
        if (::webView.isInitialized) {
            if (webView.canGoBack()) {
                webView.goBack()
                backHandled = true
                return
            } else if (binding.coordinatorLayout.visibility == View.VISIBLE) {
                hideWebContent()
                backHandled = true
            } else {
                requireActivity().finish()
            }
        } else {
            requireActivity().finish()
        }
    }

    /**
     * The title and favicon are reset even when the content is already hidden. The early return
     * then skips the remaining steps. canGoForwardState becomes true whenever the WebView has any
     * back-forward history, so a forward action can bring the hidden page back.
     */
    fun hideWebContent() {
        currentTitle = "首页"
        currentBitmap = null
        if (binding.coordinatorLayout.visibility == View.GONE) return
        backHandled = true
        binding.coordinatorLayout.visibility = View.GONE
        if (::webView.isInitialized) {
            webView.stopLoading()
        }
        coordinatorVisibleState.value = false

        canGoForwardState.value = ::webView.isInitialized && webView.copyBackForwardList().size > 0
    }

    /**
     * Blank URLs are ignored. On the first real URL the WebView is created with the current
     * browser config, given this fragment as callback and the activity's delegate, and added to
     * the coordinator. Later calls reuse it. flag is passed to setClearHistory before the load
     * starts.
     */
    fun loadUrl(url: String, flag: Boolean) {
        if (url.isBlank()) return

        if (!::webView.isInitialized) {
            webView = RocketWebView(
                requireContext(), browserViewModel.config.value
            ).also { it.setWebViewCallback(this) }
            webView.browserDelegate = browserDelegate

            // ScrollingViewBehavior places the WebView below an AppBarLayout sibling.
            val layoutParams = CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT)
            layoutParams.behavior = (AppBarLayout.ScrollingViewBehavior())
            binding.coordinatorLayout.addView(webView, layoutParams)
        }

        this.mUrl = url
        copyUrlState.value = Pair("复制当前网址", url)
        binding.coordinatorLayout.visibility = View.VISIBLE
        webView.setClearHistory(flag)
        webView.loadUrl(url)
        // The favorite button is hidden on every load, and other code must make it visible again.
        binding.btnCollect.visibility = View.INVISIBLE

        // Always true at this point, because the container was just made visible. canGoForward is
        // read right after the load request is issued.
        coordinatorVisibleState.value = binding.coordinatorLayout.visibility == View.VISIBLE
        canGoForwardState.value = webView.canGoForward()
    }

    /**
     * Opens BrowserActivity with the RBSearch action and puts the argument under the "query"
     * extra, so callers such as openShortcut can pass plain text instead of a URL.
     */
    fun startSearch(url: String) {
        val intent = Intent(activity, BrowserActivity::class.java)
        intent.action = "RBSearch"
        intent.putExtra("query", url)
        intent.putExtra("RBOpenUrlInNewTab", false)
        intent.putExtra("RBClearHistory", true)
        intent.putExtra("RBRequestLoadAd", true)
        startActivity(intent)
    }

    /**
     * Both marquee methods return silently if the binding has not been assigned yet.
     */
    fun startMarquees() {
        if (!::binding.isInitialized) return
        binding.marqueeView1.startFlipping()
        binding.marqueeView2.startFlipping()
        binding.marqueeView3.startFlipping()
    }

    fun stopMarquees() {
        if (!::binding.isInitialized) {
            return
        }
        binding.marqueeView1.stopFlipping()
        binding.marqueeView2.stopFlipping()
        binding.marqueeView3.stopFlipping()
    }

    fun openShortcut(item: HotSearchItem) {
        startSearch(item.title)
    }

    override fun onWebViewReset() {

    }

    fun reloadPage() {
        if (::webView.isInitialized) {
            webView.reload()
        }
    }

    /**
     * The button's selected state chooses between removing and adding the favorite. A new favorite
     * stores currentTitle, or an empty string when it is null, together with currentBitmap. The
     * toast appears as soon as the work is handed off, without waiting for its result.
     */
    fun toggleFavorite() {
        if (binding.btnCollect.isSelected) {
            a_2.S(
                favoriteStateViewModel.viewModelScope, null, 0,
                FavoriteStateCoroutine(favoriteStateViewModel, null), 3
            )

            AppUiUtils.showToast(requireContext(), "取消收藏")
        } else {
            a_2.S(
                favoriteStateViewModel.viewModelScope, null, 0, FavoriteAddCoroutine(
                    favoriteStateViewModel, currentTitle ?: "", currentBitmap, null
                ), 3
            )

            AppUiUtils.showToast(requireContext(), "收藏成功")
        }
    }

    /**
     * The first call builds the lazy value, and later calls return the same instance.
     */
    override fun getAdController(): AdController = adStatsLazy.value
    fun getInterstitialViewModel(): InterstitialAdViewModel = interstitialAdViewModel
    fun getBrowserViewModel(): BrowserViewModel = browserViewModel

    // The shortcut grid (ShortCutEntryAdapter): open, edit mode, remove, add.
    private val homeViewModel: HomeViewModel by activityViewModel()

    /** A link opens in the page; the favorites (2) and history (3) folders open their screen's tab. */
    override fun onItemClick(item: ShortCutEntryItem) {
        // Non-link root entries open the favorites screen on tab 0 for the favorites folder and on
        // tab 1 for any other folder type. Every other entry, including links and nested items,
        // loads its url with the history flag set to true.
        if (item.type != ShortCutEntryItem.TYPE_LINK && item.isRoot) {
            AppHelper.openFavorites(if (item.type == ShortCutEntryItem.TYPE_FAVORITES) 0 else 1, requireContext())
        } else {
            loadUrl(item.url, true)
        }
    }

    /** Edit mode: remove buttons on the entries and the "完成" snackbar, whose button leaves it. */
    override fun onItemLongClick(item: ShortCutEntryItem) {
        // The guard keeps a second long press from stacking another snackbar while one is shown or
        // queued. LENGTH_INDEFINITE keeps the snackbar up until its button or handleBack dismisses
        // it.
        if (::editSnackbar.isInitialized && editSnackbar.isShownOrQueued) return
        shortCutEntryAdapter.setEditing(true)
        val snackbar = Snackbar.make(binding.recyclerView, "", Snackbar.LENGTH_INDEFINITE)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val customLayout = CustomSnackbarBinding.inflate(LayoutInflater.from(context))
        customLayout.completeButton.setOnClickListener(BrowserClickListener(this, 1)::invoke)
        snackbarLayout.addView(customLayout.root)
        editSnackbar = snackbar
        snackbar.show()
    }

    /**
     * Only the view model is told. The grid updates through the adapter data, and the observer
     * then resizes it.
     */
    override fun onItemRemove(item: ShortCutEntryItem) = homeViewModel.removeShortCutEntry(item)

    /** The trailing add slot opens the link-shortcut picker. */
    override fun onAddClick() {
        LinkShortCutBottomSheet().show(childFragmentManager, LinkShortCutBottomSheet.TAG)
    }

    // The web page's members read by HistoryMessageHandler, RocketChromeClient and the browser
    // actions.
    val fullscreenHelper by lazy(LazyThreadSafetyMode.NONE) { FullscreenHelper(requireActivity()) }
    var pageLoaded = false
    val backForwardItems = MutableStateFlow<List<HistoryListItem>>(emptyList())
    /**
     * contentVisible and canGoForward are aliases for the same flows, not copies of them.
     */
    val contentVisible: MutableStateFlow<Boolean> get() = coordinatorVisibleState
    val canGoForward: MutableStateFlow<Boolean> get() = canGoForwardState
    val currentPage = MutableStateFlow("" to "")
    /**
     * Delegates to currentBitmap, so reads and writes through either name share one value.
     */
    var currentFavicon: Bitmap? by this::currentBitmap
    val isWebViewInitialized: Boolean get() = ::webView.isInitialized
    val browserStateViewModel: InterstitialAdViewModel get() = interstitialAdViewModel
    /**
     * The JvmName stops this getter from clashing with the getInterstitialViewModel() function.
     * Both this property and browserStateViewModel return the same instance.
     */
    val interstitialViewModel: InterstitialAdViewModel @JvmName("interstitialViewModelProperty") get() = interstitialAdViewModel

    /** The back button: leaves web fullscreen first, else goes back like system back. */
    fun goBackOrClose() {
        // A custom fullscreen view takes priority. Only when none is shown does control go to the
        // normal back order in handleBack.
        if (fullscreenHelper.customView != null) fullscreenHelper.exitFullscreen() else handleBack()
    }
}
