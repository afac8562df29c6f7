/*
 * Launched as a coroutine block, it collects the preview fragment's tab list flow and passes each
 * List<TabItem> to a TabPreviewListUpdate, suspending until the flow ends or the scope is
 * cancelled.
 */
package app.browser

import c2.TabItem
import com.mivovex.android.rocketbrowser.ui.browser.TabPreviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * collectLatest cancels an unfinished TabPreviewListUpdate whenever a newer tab list arrives.
 */
class TabPreviewFlowCollector(private val fragment: TabPreviewFragment, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
    fragment.tabViewModel.value.tabListFlow
        .collectLatest(TabPreviewListUpdate(fragment, null) as suspend (List<TabItem>) -> Unit)
}
