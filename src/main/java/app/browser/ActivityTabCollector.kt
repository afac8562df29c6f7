package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * collectLatest cancels an unfinished InterstitialAdLauncher call whenever a newer ad state
 * arrives.
 */
class ActivityTabCollector(private val activity: BrowserActivity, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
    activity.interstitialViewModel.uiState
        .collectLatest(InterstitialAdLauncher(activity, null) as suspend (Any?) -> Unit)
}
