package marquee

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment

/**
 * Told when a hot-search page is selected; on the home page the matching dot is selected.
 */
interface DotSelectListener {
    fun onDotSelected(index: Int) {
        (this as? BrowserFragment)?.let { BrowserFragment.selectDot(it, index) }
    }
}
