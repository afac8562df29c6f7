package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FragmentFlowCollector(fragment: BrowserFragment) {
    // collectLatest cancels an unfinished populateTabs when a newer list arrives.
    fragment.getBrowserViewModel().itemsFlow.collectLatest { list ->
        populateTabs(fragment, list)
    }
}

/** The launcher's form: created from Java with (fragment, null) and launched as a block. */
class FragmentFlowCollector(private val fragment: BrowserFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = FragmentFlowCollector(fragment)
}
