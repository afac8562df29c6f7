/*
 * Runs initHotSearchV2 each time the fragment starts; repeatOnLifecycle cancels it on stop and
 * reruns it later.
 */
package app.browser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.browser.HotSearchV2Fragment

internal suspend fun HotSearchLifecycleCollector2(fragment: HotSearchV2Fragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        initHotSearchV2(fragment)
    }
}
