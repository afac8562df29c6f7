/*
 * Runs HotSearchLaunchCollector each time the HotSearchFragment reaches STARTED; repeatOnLifecycle
 * cancels it below STARTED and suspends until the lifecycle is destroyed.
 */
package app.browser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.browser.HotSearchFragment

class HotSearchLifecycleCollector(
    private val fragment: HotSearchFragment,
) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            HotSearchLaunchCollector(fragment, null).invoke(this, null)
        }
    }
}
