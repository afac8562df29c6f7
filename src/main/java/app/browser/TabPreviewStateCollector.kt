/*
 * Launched as a coroutine block, it collects the Boolean stateFlow of the holder that getHolder
 * returns for the fragment, passing each value to a PrivacyModeToggle; invoke suspends until
 * collection ends or the scope is cancelled.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.TabPreviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * collectLatest cancels an unfinished PrivacyModeToggle whenever a newer privacy state arrives.
 */
class TabPreviewStateCollector(private val fragment: TabPreviewFragment, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
    TabPreviewFragment.getHolder(fragment).stateFlow
        .collectLatest(PrivacyModeToggle(fragment, null) as suspend (Boolean) -> Unit)
}
