package auth

import com.mivovex.android.rocketbrowser.ui.register.RegisterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Counts the send-code wait down from [RegisterViewModel.COUNT_DOWN_SECONDS] to 0, one step a
 * second.
 */
class CountDownCoroutine(private val viewModel: RegisterViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (left in RegisterViewModel.COUNT_DOWN_SECONDS downTo 1) {
            viewModel.countDown.value = left
            delay(1000L)
        }
        viewModel.countDown.value = 0
    }
}
