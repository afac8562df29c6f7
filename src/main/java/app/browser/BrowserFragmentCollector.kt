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
