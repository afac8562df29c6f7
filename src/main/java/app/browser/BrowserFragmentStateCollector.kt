package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

class BrowserFragmentStateCollector(private val fragment: BrowserFragment) {
    /**
     * collectLatest cancels an unfinished marquee update when a newer value arrives.
     */
    suspend fun collect() {
        (fragment.browserViewModel).marqueeFlow.collectLatest(BaiduMarqueeUpdateAction(fragment))
    }
}
