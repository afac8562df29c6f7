package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FragmentRCollector(fragment: BrowserFragment) {
    // A newer tab cancels any unfinished sync for the previous one.
    fragment.getBrowserViewModel().tabFlow.collectLatest { tab ->
        syncDownloadStatus(fragment, tab)
    }
}

/** The launcher's form: created from Java with (fragment, null) and launched as a block. */
class FragmentRCollector(private val fragment: BrowserFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = FragmentRCollector(fragment)
}
