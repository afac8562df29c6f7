/*
 * Collects the activity view model's stateFlag and hands each Boolean to a NoOpBooleanHandler;
 * collectLatest cancels a handler call still running once a newer value arrives.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class BrowserActivityFlowCollector(
    private val activity: BrowserActivity, continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.stateFlag.collectLatest(NoOpBooleanHandler(null) as suspend (Boolean) -> Unit)
    }
}
