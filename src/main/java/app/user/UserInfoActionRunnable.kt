/*
 * Confirm callback for the user info screen whose type selects the action: 1 logs out, 2 cancels
 * the account, and any other type finishes the activity.
 */
package app.user

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.util.AppUiUtils
import callback.ConfirmCallback
import com.mivovex.android.rocketbrowser.ui.user.UserInfoActivity
import com.qmuiteam.qmui.arch.effect.a_2

class UserInfoActionRunnable(private val activity: UserInfoActivity, private val type: Int) : ConfirmCallback {

    override fun invoke() {
        when (type) {
            1 -> {
                val viewModel = activity.viewModelLazy.value
                // Logout runs in the view model's scope. The tip's follow-up is type 0, which
                // finishes the activity.
                a_2.S(viewModel.viewModelScope, null, 0, LogoutAction(viewModel), 3)
                AppUiUtils.showTipWithDefaults(activity, "成功退出登录", UserInfoActionRunnable(activity, 0))
            }

            2 -> {
                // Cancellation runs in the activity's lifecycle scope.
                a_2.S(activity.lifecycleScope, null, 0, { CancelAccountCoroutine(activity).execute() }, 3)
            }

            0 -> {
                activity.finish()
            }

            else -> {
                activity.finish()
            }
        }
    }


}
