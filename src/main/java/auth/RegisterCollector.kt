package auth

import com.mivovex.android.rocketbrowser.ui.register.RegisterActivity
import com.mivovex.android.rocketbrowser.ui.register.RegisterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs in the register activity's scope: logs in with each WeChat code the WeChat callback
 * delivers, and closes the screen once a login has succeeded.
 */
class RegisterCollector(
    private val activity: RegisterActivity,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.lazyInit.value as RegisterViewModel
        scope.launch {
            activity.registerStore.wechatCodes.collect { code -> viewModel.loginWechat(code) }
        }
        viewModel.firstCounterFlow.collect { logins ->
            if ((logins as Int) > 0) {
                activity.finish()
            }
        }
    }
}
