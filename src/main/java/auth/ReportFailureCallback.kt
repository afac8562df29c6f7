package auth

import app.util.AppUiUtils
import com.mivovex.android.rocketbrowser.ui.register.PhoneRegisterFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs in the phone register view's scope: shows each failed step as a warning tip, and shows the
 * send-code countdown (the send button is disabled while it runs).
 */
class ReportFailureCallback(
    private val fragment: PhoneRegisterFragment,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = PhoneRegisterFragment.getViewModel(fragment)
        scope.launch {
            viewModel.countDownFlow.collect { left ->
                val seconds = left as Int
                val binding = fragment.binding
                binding.btnSendCode.isEnabled = seconds == 0
                binding.textCountDown.text = if (seconds > 0) "${seconds}s后重新获取" else ""
            }
        }
        viewModel.stepState.collect { step ->
            if (step is RegisterStep.Failed) {
                AppUiUtils.showWarningTip(fragment, step.message)
                viewModel.stepState.value = RegisterStep.INSTANCE
            }
        }
    }
}
