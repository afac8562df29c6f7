/*
 * A coroutine body that, while the favorites activity is at least STARTED, collects the history
 * view model's item flow and passes each value to a new TabOneEditStateUpdater. Collection stops
 * below STARTED and restarts from a fresh collect on the next start.
 */
package app.favorites

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Hands the number of history entries to TabOneEditStateUpdater while the activity is started.
 */
class ActivityFlowCollector(private val activity: FavoritesActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the activity is destroyed, so this call does not return
        // while the activity lives.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (activity.historyViewModel.itemsFlow as Flow<*>).collect { count ->
                TabOneEditStateUpdater(activity, null).invoke(count, null)
            }
        }
    }
}
