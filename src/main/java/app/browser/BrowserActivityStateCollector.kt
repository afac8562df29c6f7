package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class BrowserActivityStateCollector(
    private val activity: BrowserActivity,
) {
    suspend operator fun invoke() {
        val appEnterBackStateFlow = activity.appViewModel.appEnterBackState
        val notificationStateFlow = activity.viewModel.notificationState
        // Nothing renders until both flows have emitted; after that, a change in either one
        // re-renders with the latest pair.
        combine(appEnterBackStateFlow, notificationStateFlow, OaidCoroutine())
            .collectLatest(ActivityStateRenderer(activity))
    }
}
