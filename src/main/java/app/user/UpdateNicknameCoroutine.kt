/*
 * Suspending nickname update that sends newName through UpdateNicknameAction and the locator's
 * result transformer, then shows the outcome on the user info screen.
 */
package app.user

import app.defaults.ModuleDefinitionDispatcher
import app.inject.UpdateNicknameAction
import app.util.AppUiUtils
import com.mivovex.android.repository.network.Result
import com.mivovex.android.rocketbrowser.ui.user.UserInfoActivity

class UpdateNicknameCoroutine(private val activity: UserInfoActivity, private val newName: String) {

    suspend fun execute() {
        val viewModel = activity.viewModelLazy.value
        val locator = viewModel.locatorLazy.value
        val result = locator.getResultFlowTransformer().asResult(UpdateNicknameAction(locator, newName), flowDispatcher = ModuleDefinitionDispatcher.discardValue)
        when (result) {
            is Result.Success<*> -> {
                // The text field changes only on Result.Success. On Result.Error the old nickname
                // stays and the error message is shown as a warning.
                activity.binding.nicknameText.setText(newName)
                AppUiUtils.showTipWithDefaults(activity, "操作成功")
            }
            is Result.Error -> {
                AppUiUtils.showWarningTipActivity(activity, result.error.errorMessage)
            }
        }
    }
}
