/*
 * Runs initData each time the fragment starts, and cancels it when the fragment stops.
 */
package app.browser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment

internal suspend fun FragmentLifecycleCollector(fragment: BrowserFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        initData(fragment)
    }
}
