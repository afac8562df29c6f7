/*
 * Suspending call that passes the given value to selectUserAgent on the user-agent repository. The
 * repository must be a UserAgentRepositoryImpl, or the cast throws.
 */
package app.settings

import app.store.UserAgentRepositoryImpl
import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingViewModel
import kotlinx.coroutines.CoroutineScope

internal class SaveIntSetting(private val model: BrowserSettingViewModel, private val value: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = model.userAgentRepository
        (repository as UserAgentRepositoryImpl).selectUserAgent(value)
    }
}
