package auth

import app.defaults.ModuleDefinitionDispatcher
import com.mivovex.android.repository.network.Result
import com.mivovex.android.repository.network.ResultFlowTransformer
import com.mivovex.android.rocketbrowser.ui.register.RegisterViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the sign-in service to send an SMS code; on success counts the sent code and starts the
 * countdown, on failure reports the message.
 */
class SendCodeCoroutine(private val viewModel: RegisterViewModel, private val phone: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.getRepository()
        when (val result = ResultFlowTransformer().asResult({ repository.sendCode(phone) }, flowDispatcher = ModuleDefinitionDispatcher.ignoreValue)) {
            is Result.Success<*> -> {
                viewModel.incrementSecondCounter()
                viewModel.startCountDown()
            }
            is Result.Error -> viewModel.reportFailure(result.error.errorMessage)
        }
    }
}
