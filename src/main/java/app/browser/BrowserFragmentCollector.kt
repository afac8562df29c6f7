package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun BrowserFragment.BrowserFragmentCollector() {
    with(browserViewModel) {

        // The emitted value is ignored. Each emission reruns collectFragmentState and cancels any
        // unfinished previous run.
        fragmentState.collectLatest {
            collectFragmentState()
        }
    }
}

/** The launcher's form: created from Java with (fragment, null) and launched as a block. */
class BrowserFragmentCollector(private val fragment: BrowserFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = fragment.BrowserFragmentCollector()
}
