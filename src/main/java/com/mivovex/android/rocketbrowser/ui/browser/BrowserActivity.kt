package com.mivovex.android.rocketbrowser.ui.browser

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.dialog.MenuItemListener
import com.cshzm.hbrowser.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.util.MMKVUtil
import com.mivovex.android.repository.network.api.model.UserInfo
import com.mivovex.android.rocketbrowser.databinding.ActivityBrowserBinding
import com.mivovex.android.rocketbrowser.dialog.MenuBottomSheet
import com.mivovex.android.rocketbrowser.ui.BaseActivity
import com.mivovex.android.rocketbrowser.ui.InterstitialAdViewModel
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserTabViewModel
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserViewModel
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.FavoriteStateViewModel
import app.browser.BrowserActivityLifecycleCollector
import com.mivovex.android.rocketbrowser.ui.user.UserInfoViewModel
import delegate.BrowserDelegate
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * The browser's main screen: a container of tabs (one BrowserFragment each), the bottom bar (back,
 * forward, home, menu, tab count) and the entry for the search page's RBSearch intent and
 * ACTION_VIEW links.
 */
class BrowserActivity : BaseActivity(), BrowserDelegate, MenuItemListener {

    companion object {
        @JvmField
        val stable = 0
        const val ACTION_SEARCH = "RBSearch"
        const val KEY_SEARCH_ENGINE = "search_engine_id"

        /** The search URL prefix of engine ids 1..6 (as SearchEngineDialog.ENGINE_ICONS: Baidu, 360, Wuzhui, Bing, Kuake, Google); any other id uses the first. */
        @JvmStatic
        fun searchUrl(engineId: Int, words: String): String {
            val prefix = when (engineId) {
                2 -> "https://www.so.com/s?q="
                3 -> "https://www.wuzhuiso.com/s?q="
                4 -> "https://cn.bing.com/search?q="
                5 -> "https://quark.sm.cn/s?q="
                6 -> "https://www.google.com/search?q="
                else -> "https://www.baidu.com/s?wd="
            }
            return prefix + Uri.encode(words)
        }
    }

    class TabEditor {
        var editing = false
    }

    lateinit var binding: ActivityBrowserBinding

    @JvmField var privacyFlag = false
    @JvmField var canReturnHome = false
    @JvmField var userInfo: UserInfo? = null
    @JvmField var permissionTipDialog: com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog? = null
    var tabsEnabled = true
    /** The menu's collect item: the current page's star. */
    val collected: Boolean get() = (currentFragment() as? BrowserFragment)?.binding?.btnCollect?.isSelected == true
    lateinit var menuBottomSheet: MenuBottomSheet

    val browserViewModel: BrowserViewModel by lazy { ViewModelProvider(this)[BrowserViewModel::class.java] }
    val viewModel: BrowserViewModel get() = browserViewModel
    @get:JvmName("tabViewModelLazy")
    val tabViewModel: BrowserTabViewModel by lazy { ViewModelProvider(this)[BrowserTabViewModel::class.java] }
    /** The tabs' state, republished once an interstitial has shown (BrowserActionHandler kind 7). */
    val tabsState: BrowserTabViewModel get() = tabViewModel
    val favoriteStateViewModel: FavoriteStateViewModel by lazy { ViewModelProvider(this)[FavoriteStateViewModel::class.java] }
    val interstitialViewModel: InterstitialAdViewModel by lazy { ViewModelProvider(this)[InterstitialAdViewModel::class.java] }
    val adBridgeLazy: Lazy<SQAdBridge> = lazy { SQAdBridge(this) }
    val adBridge: SQAdBridge get() = adBridgeLazy.value
    val tabEditor = TabEditor()
    val tabManager = this

    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.browser.ActivityResultHandler(this, 0)::onActivityResult)

    val userInfoViewModel: UserInfoViewModel by lazy { ViewModelProvider(this)[UserInfoViewModel::class.java] }

    fun browserViewModel(): BrowserViewModel = browserViewModel
    fun viewModel(): BrowserViewModel = browserViewModel
    fun tabViewModel(): BrowserTabViewModel = tabViewModel
    fun getTabViewModel(): BrowserTabViewModel = tabViewModel
    fun getTabController(): BrowserTabViewModel = tabViewModel
    fun getInterstitialAdViewModel(): InterstitialAdViewModel = interstitialViewModel

    /** The flow select picks from the selected tab; it follows the selection. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> currentTabFlow(select: (BrowserFragment) -> Flow<T>): Flow<T> =
        tabViewModel.currentTabState.filterIsInstance<BrowserFragment>().flatMapLatest(select)

    /** The fragment of the selected tab. */
    fun currentFragment(): Fragment? = tabViewModel.currentTab()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { app.browser.BrowserClickHandler(this, 1).invoke(it) }
        binding.btnForward.setOnClickListener { app.browser.BrowserClickHandler(this, 2).invoke(it) }
        binding.btnMenu.setOnClickListener { app.browser.BrowserClickHandler(this, 3).invoke(it) }
        binding.btnHome.setOnClickListener { app.browser.BrowserClickHandler(this, 5).invoke(it) }
        binding.btnTabCount.setOnClickListener { app.browser.BrowserClickHandler(this, 0).invoke(it as Any?) }
        binding.btnRewardAd.setOnClickListener { app.browser.BrowserClickHandler(this, 6).invoke(it) }
        requestedOrientation = if (browserViewModel.lockPortraitState.value) 1 else -1
        if (savedInstanceState == null) {
            openUrl("")
            handleIntent(intent)
        }
        // The startup collectors: back/forward enabled, tab count, privacy flag, user, ads, ...
        lifecycleScope.launch { BrowserActivityLifecycleCollector() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * RBSearch carries the typed words or URL in "query", RBOpenUrlInNewTab, RBClearHistory and
     * RBRequestLoadAd; ACTION_VIEW carries the URL as data.
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null) return
        // A search and a favorite opened from its screen both ask for an interstitial.
        if (intent.getBooleanExtra("RBRequestLoadAd", false)) {
            interstitialViewModel.loadInterstitial(true)
        }
        when (intent.action) {
            ACTION_SEARCH -> {
                val query = intent.getStringExtra("query") ?: return
                val url = toUrl(query)
                val newTab = intent.getBooleanExtra("RBOpenUrlInNewTab", false)
                val clearHistory = intent.getBooleanExtra("RBClearHistory", false)
                // The search page that sent the query closes over its result.
                if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStackImmediate()
                val current = currentFragment() as BrowserFragment?
                if (newTab || current == null || current.view == null) {
                    openUrl(url)
                } else {
                    current.loadUrl(url, clearHistory)
                }
            }

            Intent.ACTION_VIEW -> intent.dataString?.let { openUrl(it) }
        }
    }

    /** A URL stays as it is; other words become the chosen engine's search URL. */
    fun toUrl(query: String): String {
        val text = query.trim()
        if (URLUtil.isNetworkUrl(text) || URLUtil.isDataUrl(text) || URLUtil.isAboutUrl(text)) return text
        if (!text.contains(' ') && text.contains('.') && !text.endsWith('.')) return "https://$text"
        return searchUrl(MMKVUtil.get(KEY_SEARCH_ENGINE, 1) as Int, text)
    }

    /** Opens a new tab with the URL (blank: the home page) and selects it. */
    fun openUrl(url: String) {
        val fragment = BrowserFragment()
        fragment.arguments = bundleOf("mUrl" to url)
        val tabs = tabViewModel.tabs
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment()?.let { transaction.hide(it) }
        transaction.add(R.id.fragment_container, fragment).commitNowAllowingStateLoss()
        tabs.add(fragment)
        tabViewModel.selectTab(tabs.size - 1)
        tabViewModel.refresh()
    }

    /** Shows the tab at index and hides the others. */
    fun selectTab(index: Int) {
        val tabs = tabViewModel.tabs
        if (index !in tabs.indices) return
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, tab -> if (i == index) transaction.show(tab) else transaction.hide(tab) }
        transaction.commitNowAllowingStateLoss()
        tabViewModel.selectTab(index)
    }

    /** Closes the tab at index; the last closed tab leaves a fresh home tab. */
    fun closeTab(index: Int) {
        val tabs = tabViewModel.tabs
        if (index !in tabs.indices) return
        val current = currentFragment()
        val removed = tabs.removeAt(index)
        supportFragmentManager.beginTransaction().remove(removed).commitNowAllowingStateLoss()
        if (tabs.isEmpty()) {
            tabViewModel.selectTab(-1)
            openUrl("")
        } else {
            val kept = tabs.indexOfFirst { it === current }
            selectTab(if (kept >= 0) kept else minOf(index, tabs.size - 1))
        }
        tabViewModel.refresh()
    }

    fun showWindowList() {
        app.browser.BrowserClickHandler(this, 0).invoke(null)
    }

    fun handleBackPress() {
        onBackPressed()
    }

    fun finishOrBack() {
        val fragment = currentFragment() as BrowserFragment?
        if (fragment != null) fragment.goBackOrClose() else finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        finishOrBack()
    }
}
