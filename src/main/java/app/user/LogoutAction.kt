package app.user

import com.mivovex.android.rocketbrowser.ui.user.UserInfoViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Signs the user out locally: the stored token and user are dropped.
 */
class LogoutAction(private val viewModel: UserInfoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logout()
    }
}
