package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FragmentOptionsCollector(fragment: BrowserFragment) {
    // A newer flag cancels any unfinished setup, so the latest value wins.
    fragment.getBrowserViewModel().optionsFlow.collectLatest { enable ->
        setupCompactMode(fragment, enable)
    }
}

/** The launcher's form: created from Java with (fragment, null) and launched as a block. */
class FragmentOptionsCollector(private val fragment: BrowserFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = FragmentOptionsCollector(fragment)
}
