package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.combine

class BrowserActivityStateCollector(
    private val activity: BrowserActivity, continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val appEnterBackStateFlow = activity.viewModel.removeAdsState
        val notificationStateFlow = activity.viewModel.nonMemberState
        // Nothing renders until both flows have emitted; after that, a change in either one
        // re-renders with the latest pair: the reward-ad button shows for a non-member whose
        // ads are not removed.
        combine(appEnterBackStateFlow, notificationStateFlow, BooleanPairCombiner(null) as suspend (Boolean, Boolean) -> Boolean)
            .collectLatest(RewardAdVisibilityAction(activity, null) as suspend (Boolean) -> Unit)
    }
}
