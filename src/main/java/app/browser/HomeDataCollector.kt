package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.ShortCutEntryViewModel
import entity.ShortCutEntryItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.HotSearchItem
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The home page's data while the fragment is started: the three marquees, the shortcut grid, the recent
 * history block, and the hot-search taps ("search it") and "more" clicks (open the source's list page).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun initData(fragment: BrowserFragment) = coroutineScope {
    val viewModel: ShortCutEntryViewModel by fragment.activityViewModel()
    launch { viewModel.baiduHotList.collectLatest(BaiduMarqueeUpdateAction(fragment, null) as suspend (List<HotSearchItem>) -> Unit) }
    launch { viewModel.toutiaoHotList.collectLatest(ToutiaoMarqueeUpdateAction(fragment, null) as suspend (List<HotSearchItem>) -> Unit) }
    launch { viewModel.weiboHotList.collectLatest(WeiboMarqueeUpdate(fragment, null) as suspend (List<HotSearchItem>) -> Unit) }
    launch { viewModel.shortCutEntries.collectLatest(ShortCutListUpdate(fragment, null) as suspend (List<ShortCutEntryItem>) -> Unit) }
    launch { viewModel.recentHistory.collectLatest { RecentHistoryBinder(fragment).bind(it) } }
    launch { viewModel.hotSearchClickEvent.collect { fragment.openShortcut(it) } }
    launch {
        viewModel.hotSearchMoreEvent.collect {
            fragment.loadUrl(BrowserFragment.buildUrlWithAppId(fragment.hotSearchUrl, it), true)
        }
    }
}
