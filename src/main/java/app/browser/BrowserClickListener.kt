/*
 * Click handler for a BrowserFragment whose kind picks the action: 0 opens the hot search page and
 * requests an interstitial, while any other value leaves shortcut edit mode.
 */
package app.browser

import android.view.View
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment

class BrowserClickListener(
    private val fragment: BrowserFragment,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
    
            0 -> {
        // The hot search URL goes through buildUrlWithAppId with argument 1 before loadUrl(url,
        // true) opens it.
        var url = BrowserFragment.buildUrlWithAppId(
            fragment.hotSearchUrl, 1)
        fragment.loadUrl(url, true)
        fragment.interstitialViewModel.loadInterstitial(true)
            }
    
            else -> {
        // leave shortcut edit mode
        val shortCutEntryAdapter = fragment.shortCutEntryAdapter
        shortCutEntryAdapter.setEditing(false)
        val editSnackbar = fragment.editSnackbar
        editSnackbar.dismiss()
            }
        }
    }
}
