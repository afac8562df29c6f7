package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class BrowserActivityCollector(private val activity: BrowserActivity, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(activity.browserViewModel) {

        // collectLatest cancels an OrientationUpdater that is still running when a newer
        // lock-portrait value arrives.
        lockPortraitState.collectLatest(
            OrientationUpdater(activity, null) as suspend (Boolean) -> Unit
        )

    }
}
