/*
 * Suspending account-cancellation request for the user info screen. It runs CancelAccountAction
 * through the view model locator's result transformer, with CancelAccountErrorAction handling the
 * error case.
 */
package app.user

import app.defaults.ModuleDefinitionDispatcher
import app.inject.CancelAccountAction
import app.inject.CancelAccountErrorAction
import app.util.AppUiUtils
import com.mivovex.android.repository.network.Result
import com.mivovex.android.rocketbrowser.ui.user.UserInfoActivity

class CancelAccountCoroutine(private val activity: UserInfoActivity) {

    suspend fun execute() {
        val viewModel = activity.viewModelLazy.value
        val locator = viewModel.locatorLazy.value
        val result = locator.getResultFlowTransformer().asResult(CancelAccountAction(locator), CancelAccountErrorAction(locator), ModuleDefinitionDispatcher.ignoreLoginResponse)
        when (result) {
            is Result.Success<*> -> {
                // The tip's follow-up is UserInfoActionRunnable type 3, which falls to that
                // class's else branch and finishes the activity.
                AppUiUtils.showTipWithDefaults(activity, "账号已注销", UserInfoActionRunnable(activity, 3))
            }
            is Result.Error -> {
                AppUiUtils.showWarningTipActivity(activity, result.error.errorMessage)
            }
        }
    }
}
