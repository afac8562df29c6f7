package app.search.callbacks

import android.view.View
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.search.SearchFragment

/**
 * Click handler: clear text or reload current page.
 */
class SearchClearClick(
    val mode: Int,
    val fragment: SearchFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Zero and negative modes both reload; nothing happens without a current tab, and the
        // casts require the browser activity and fragment types.
        if (mode > 0) {
            // Positive mode: clear the search text field
            fragment.binding.searchEditText.text?.clear()
        } else {
            // Otherwise: reload the current browser page
            (fragment.browserDelegate as BrowserActivity).tabManager.currentFragment()
                ?.let { (it as BrowserFragment).reloadPage() }
        }
    }
}
