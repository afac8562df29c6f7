/*
 * Follows the browser view model's darkMode flow for a BrowserFragment and passes each value to a
 * DarkModeChangeAction; collectLatest cancels a change still in progress when the next value
 * arrives.
 */
package app.browser

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
class BrowserFragmentHistoryCollector(
    private val fragment: BrowserFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; both entry points collect the same flow.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        fragment.browserViewModel.darkMode.collectLatest(DarkModeChangeAction(fragment, null) as suspend (Any?) -> Unit)
    }
}
