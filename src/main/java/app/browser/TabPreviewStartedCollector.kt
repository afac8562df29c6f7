/*
 * Each time the preview fragment reaches STARTED, TabPreviewLauncher runs in the repeat scope;
 * that work is cancelled below STARTED, and invoke returns only once the lifecycle is destroyed.
 */
package app.browser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.browser.TabPreviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TabPreviewStartedCollector(private val fragment: TabPreviewFragment, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        TabPreviewLauncher(fragment, null).invoke(this, null)
    }
}
