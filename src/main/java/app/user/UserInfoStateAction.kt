package app.user

import com.mivovex.android.repository.network.api.model.UserInfo
import com.mivovex.android.rocketbrowser.ui.user.UserInfoActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each emitted user on the screen; a null user (signed out) shows nothing.
 */
class UserInfoStateAction(private val activity: UserInfoActivity) : FlowCollector<UserInfo?> {
    override suspend fun emit(value: UserInfo?) {
        if (value == null) return
        val binding = activity.binding
        binding.nicknameText.text = value.nickname.orEmpty()
        binding.genderText.text = UserInfoActivity.genderLabel(value.gender)
        binding.birthdayText.text = value.birthday ?: "未设置"
        activity.applySettingValue(value.dataRetention)
    }
}
