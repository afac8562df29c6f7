package com.mivovex.android.rocketbrowser.ui.user

import androidx.lifecycle.ViewModel
import app.inject.ServiceLocator
import com.mivovex.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import store.UserStore

/**
 * The user info screen's model: the signed-in user (null after logout or cancel) and the locator
 * through which the screen's server calls run.
 */
class UserInfoViewModel : ViewModel(), KoinComponent {
    val locatorLazy: Lazy<ServiceLocator> = lazy { ServiceLocator() }

    private val userStore: UserStore by inject()

    val uiState: StateFlow<UserInfo?>
        get() = userStore.userInfo

    fun logout() = locatorLazy.value.getRepository().logout()
}
