package app.user

import com.mivovex.android.repository.network.ResultFlowTransformer
import com.mivovex.android.rocketbrowser.ui.user.UserInfoActivity
import app.defaults.ModuleDefinitionDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs while the user screen is started: shows the stored user and reads it again from the server.
 */
class LifecycleCollectAction(private val activity: UserInfoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { UserInfoStateCollector(activity).execute() }
        val repository = activity.viewModelLazy.value.locatorLazy.value.getRepository()
        ResultFlowTransformer().asResult({ repository.refreshUserInfo() }, flowDispatcher = ModuleDefinitionDispatcher.ignoreValue)
    }
}
