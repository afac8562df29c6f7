package app.search.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.search.SearchFragment

/**
 * Runs [SearchLifecycleAction] each time the fragment is at least STARTED.
 */
suspend fun SearchLifecycleCollector(fragment: SearchFragment) {
    // The action is cancelled below STARTED and started again on each return to STARTED.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED, SearchLifecycleAction(fragment, null))
}
