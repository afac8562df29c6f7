package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchV2Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** While the fragment is started: the reshuffle loop (HotSearchV2Starter, on the IO pool). */
internal suspend fun initHotSearchV2(fragment: HotSearchV2Fragment) = HotSearchV2Starter(fragment).start()

/** The search view model's hot items become the list the grid reshuffles from; an empty result keeps the old one. */
internal suspend fun loadContent(fragment: HotSearchV2Fragment) = withContext(Dispatchers.Main) {
    val list = fragment.lazyViewModel.value.resultFlow.value
    if (list.isNotEmpty()) {
        fragment.sourceList.clear()
        fragment.sourceList.addAll(list)
    }
}
