package marquee

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import model.HotSearchItem

/**
 * Told when a hot-search marquee item is tapped; on the home page the tap searches the item's words.
 */
interface MarqueeListener {
    fun onMarqueeItemClick(item: HotSearchItem) {
        (this as? BrowserFragment)?.openShortcut(item)
    }
}
