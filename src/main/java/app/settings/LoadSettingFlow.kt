/*
 * Suspending read of the user-agent list, which returns the first list emitted by the repository's
 * flow.
 */
package app.settings

import app.store.UserAgentRepositoryImpl
import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingViewModel
import j1.UserAgentConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class LoadSettingFlow(private val model: BrowserSettingViewModel) : suspend (CoroutineScope) -> List<UserAgentConfig> {
    override suspend fun invoke(scope: CoroutineScope): List<UserAgentConfig> {
        val userAgents = (model.userAgentRepository as UserAgentRepositoryImpl).userAgentsFlow()
        // first() throws NoSuchElementException if the flow completes without emitting.
        return userAgents.first()
    }
}
