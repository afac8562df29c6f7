/*
 * Collects the browser view model's privacyState and hands each value to
 * ActivityPrivacyFlagUpdate; collectLatest drops unfinished work on an older value when a newer
 * one is emitted.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class ActivityGCollector(private val activity: BrowserActivity, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    // Each privacy-mode value is copied into the activity's privacyFlag.
    override suspend fun invoke(scope: CoroutineScope) =
    activity.browserViewModel.privacyState.collectLatest(
        ActivityPrivacyFlagUpdate(activity, null) as suspend (Boolean) -> Unit
    )
}
