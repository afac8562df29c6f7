/*
 * Advances the launcher's loading progress by writing straight into the view model's loadingState,
 * cast here to a mutable flow, so every step reaches its collectors; a value already at 100 or
 * more ends the task at once.
 */
package a2

import com.mivovex.android.rocketbrowser.ui.LauncherViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** The launcher's loading progress: loadingState goes from 0 to 100 in steps of 10 every 100 ms. */
class LauncherStartupTask(private val viewModel: LauncherViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.loadingState as kotlinx.coroutines.flow.MutableStateFlow<Int>
        while (state.value < 100) {
            delay(100)
            // minOf keeps the value at most 100: from 95 the next step gives 100 and the loop
            // ends.
            state.value = minOf(100, state.value + 10)
        }
    }
}
