package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun BrowserActivity.BrowserActivityCollector() {
    with(browserViewModel) {

        // collectLatest cancels a handleStartupState call that is still running when a newer
        // lock-portrait value arrives.
        lockPortraitState.collectLatest {
            handleStartupState(it)
        }

    }
}
