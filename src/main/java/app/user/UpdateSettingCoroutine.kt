/*
 * Suspending update of the data-retention setting that sends dataRetention through
 * UpdateSettingAction and the locator's result transformer, then reports the outcome on the user
 * info screen.
 */
package app.user

import app.defaults.ModuleDefinitionDispatcher
import app.inject.UpdateSettingAction
import app.util.AppUiUtils
import com.mivovex.android.repository.network.Result
import com.mivovex.android.rocketbrowser.ui.user.UserInfoActivity

class UpdateSettingCoroutine(private val activity: UserInfoActivity, private val dataRetention: Int) {

    suspend fun execute() {
        val viewModel = activity.viewModelLazy.value
        val locator = viewModel.locatorLazy.value
        val result = locator.getResultFlowTransformer().asResult(UpdateSettingAction(locator, dataRetention), flowDispatcher = ModuleDefinitionDispatcher.skipValue)
        when (result) {
            is Result.Success<*> -> {
                // The activity applies the new value only after Result.Success. On Result.Error
                // its current setting is left as is and the error message is shown.
                activity.applySettingValue(dataRetention)
                AppUiUtils.showTipWithDefaults(activity, "操作成功")
            }
            is Result.Error -> {
                AppUiUtils.showWarningTipActivity(activity, result.error.errorMessage)
            }
        }
    }
}
