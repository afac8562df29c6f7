package query

import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserViewModel
import j1.UserAgentConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Every user agent, the chosen one selected, read once for the user agent sheet.
 */
class UserAgentListLoader(
    private val model: BrowserViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> List<UserAgentConfig> {
    override suspend fun invoke(scope: CoroutineScope): List<UserAgentConfig> = model.userAgents().first()
}
