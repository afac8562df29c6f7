package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ActivityFlowCollector(activity: BrowserActivity) {
    // The event value is ignored; a new event cancels any unfinished refresh.
    activity.getTabViewModel().addressBarEvents.collectLatest {
        refreshAddressBar(activity)
    }
}
