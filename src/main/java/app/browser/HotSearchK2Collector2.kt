/*
 * Ties a launch action for the hot-search fragment to the fragment's lifecycle, from a suspend
 * entry point.
 */
package app.browser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.browser.HotSearchK2Fragment
import kotlinx.coroutines.CoroutineScope

/**
 * 在 fragment 处于 STARTED 状态期间执行 HotSearchK2LaunchAction。
 */
class HotSearchK2Collector2(private val fragment: HotSearchK2Fragment) {
    suspend fun collect() {
        // repeatOnLifecycle restarts the action on each STARTED, cancels it below STARTED, and
        // returns only once the lifecycle is destroyed.
        @Suppress("UNCHECKED_CAST")
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, HotSearchK2LaunchAction(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
