package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class ActivityFlowCollector(private val activity: BrowserActivity, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    // The back button is enabled while the selected tab shows web content.
    override suspend fun invoke(scope: CoroutineScope) =
    activity.currentTabFlow { it.contentVisible }.collectLatest(
        BrowserButtonEnableAction(activity, null) as suspend (Boolean) -> Unit
    )
}
