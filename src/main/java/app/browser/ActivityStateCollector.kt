/*
 * Launched as a coroutine block, it collects the user info view model's uiState and passes each
 * value, typed as Any?, to a UserInfoUpdate; invoke suspends until collection ends or the scope is
 * cancelled.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * collectLatest cancels an unfinished UserInfoUpdate call whenever a newer user
 * arrives.
 */
class ActivityStateCollector(private val activity: BrowserActivity, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
    activity.userInfoViewModel.uiState
        .collectLatest(UserInfoUpdate(activity, null) as suspend (Any?) -> Unit)
}
