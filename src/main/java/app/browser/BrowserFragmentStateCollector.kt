/*
 * Collects the fragment view model's marquee flow and runs an action for each value, with invoke
 * simply delegating to collect.
 */
package app.browser

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
class BrowserFragmentStateCollector(private val fragment: BrowserFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = collect()

    /**
     * Suspends until the flow completes, and a newer value cancels the action still handling the
     * previous one.
     */
    suspend fun collect() {
        (fragment.browserViewModel).marqueeFlow.collectLatest(BaiduMarqueeUpdateAction(fragment, null) as suspend (Any?) -> Unit)
    }
}
