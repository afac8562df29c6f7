package auth

import app.defaults.ModuleDefinitionDispatcher
import com.mivovex.android.repository.network.Result
import com.mivovex.android.repository.network.ResultFlowTransformer
import com.mivovex.android.rocketbrowser.ui.register.RegisterViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Logs in with phone and SMS code, or with a WeChat code when [phone] is null. The repository
 * keeps the user; a success is counted (the register screen then closes), a failure reported.
 */
class LoginCoroutine(
    private val viewModel: RegisterViewModel,
    private val phone: String?,
    private val code: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.getRepository()
        val result = ResultFlowTransformer().asResult({
            if (phone != null) repository.login(phone, code) else repository.wechatLogin(code)
        }, flowDispatcher = ModuleDefinitionDispatcher.keepLoginResponse)
        when (result) {
            is Result.Success<*> -> viewModel.incrementFirstCounter()
            is Result.Error -> viewModel.reportFailure(result.error.errorMessage)
        }
    }
}
