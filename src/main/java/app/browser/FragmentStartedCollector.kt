/*
 * Reruns collectFragmentStartedItems each time the fragment reaches STARTED, cancelling it
 * whenever the lifecycle falls below STARTED.
 */
package app.browser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment

private suspend fun collectFragmentStarted(fragment: BrowserFragment) =
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFragmentStartedItems(fragment)
    }
