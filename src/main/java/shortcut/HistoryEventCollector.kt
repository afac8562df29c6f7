package shortcut

import callback.HistoryShortCutEvent
import callback.ShortCutEvent
import com.mivovex.android.rocketbrowser.ui.shortcut.HistoryShortCutFragment
import com.mivovex.android.rocketbrowser.ui.shortcut.viewmodel.ShortCutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A history row's add button: the page, or the whole history folder, goes on or off the home grid.
 */
class HistoryEventCollector(
    private val fragment: HistoryShortCutFragment,
    private val event: ShortCutEvent,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.value as ShortCutViewModel).toggleHistory(event as HistoryShortCutEvent)
    }
}
