package app.browser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.browser.HotSearchK2Fragment

/**
 * 在 fragment 处于 STARTED 状态期间执行 HotSearchK2LaunchAction。
 */
class HotSearchK2Collector2(private val fragment: HotSearchK2Fragment) {
    /**
     * Suspends until the fragment is destroyed. The action restarts each time the fragment reaches
     * STARTED and is cancelled when it drops below.
     */
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, HotSearchK2LaunchAction(fragment))
    }
}
