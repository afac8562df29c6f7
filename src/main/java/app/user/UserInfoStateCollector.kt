/*
 * Collects the view model's uiState and hands each emitted state to UserInfoStateAction. It
 * suspends until the flow completes or the caller is cancelled.
 */
package app.user

import com.mivovex.android.rocketbrowser.ui.user.UserInfoActivity
import y4.v_2

class UserInfoStateCollector(private val activity: UserInfoActivity) {

    suspend fun execute() {
        val viewModel = activity.viewModelLazy.value
        val states = viewModel.uiState
        states.collect(UserInfoStateAction(activity))
    }
}
