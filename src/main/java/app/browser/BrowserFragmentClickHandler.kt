package app.browser

import android.view.View
import androidx.core.os.bundleOf
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.search.SearchFragment

/**
 * The home page's click actions, one kind a view. 1 ("more" of the hot-search pager) and 2 to 6 (the pager's
 * pages, as AppHelper.createHotSearchFragment hands them on) open the pager source's list page (Toutiao, 5);
 * 20 ("more" of the third marquee) opens the Weibo list page (1), 26 and 27 (label and "more" of the first)
 * the Baidu one (4), 28 and 29 (of the second) the Toutiao one (5); 21 scans a QR code, 22 and 23 (the search
 * bar) open the search page, 24 reloads the page and 25 toggles the favorite star.
 */
class BrowserFragmentClickHandler(
    private val fragment: BrowserFragment,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            1, 2, 3, 4, 5, 6 -> BrowserFragmentAction(fragment, 5).invoke()
            20 -> BrowserFragmentAction(fragment, 1).invoke()
            21 -> HotSearchQrCodeAction(fragment).invoke()
            22, 23 -> openSearch()
            24 -> fragment.reloadPage()
            25 -> fragment.toggleFavorite()
            26, 27 -> BrowserFragmentAction(fragment, 4).invoke()
            28, 29 -> BrowserFragmentAction(fragment, 5).invoke()
        }
    }

    /** The search page over the home page, in the activity's container; back leaves it. */
    private fun openSearch() {
        val search = SearchFragment()
        search.arguments = bundleOf("searchKeyword" to "", "fromHome" to true)
        fragment.requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, search)
            .addToBackStack(null)
            .commit()
    }
}
