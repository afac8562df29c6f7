package tasks

import androidx.lifecycle.withResumed
import app.browser.BrowserActionHandler
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the handler once the activity is resumed (at once if it already is). */
class LaunchBlock(
    private val activity: BrowserActivity,
    private val handler: BrowserActionHandler,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.withResumed { handler.invoke() }
    }
}
