package app.search.callbacks

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.search.SearchFragment
import kotlin.coroutines.Continuation

/**
 * Follows the browser's selected tab: its page URL fills the current-URL row (blank on the home
 * page or when the search page was opened from home, which hides the row).
 */
class BrowserTabAction(private val fragment: SearchFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(tab: Any?) {
        // currentPage holds (title, url) of the page last finished.
        val url = if (fragment.fromHome) "" else (tab as? BrowserFragment)?.currentPage?.value?.second.orEmpty()
        fragment.currentUrlAdapter?.url = url
    }
}
