package app.browser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.browser.TabPreviewFragment

/**
 * Restarts collection each time STARTED is reached and cancels it below STARTED. Suspends until
 * the lifecycle is destroyed.
 */
private suspend fun collectTabPreviewStarted(fragment: TabPreviewFragment) =
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectTabPreviewStartedItems(fragment)
    }
