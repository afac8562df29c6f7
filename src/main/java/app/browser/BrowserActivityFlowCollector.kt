package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.flow.collectLatest

class BrowserActivityFlowCollector(
    private val activity: BrowserActivity,
) {
    suspend operator fun invoke() {
        // This suspends until stateFlag completes, so it needs its own coroutine.
        activity.viewModel.stateFlag.collectLatest(NoOpBooleanHandler())
    }
}
