package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ActivityGCollector(activity: BrowserActivity) {
    // The event value is ignored; a newer event cancels an unfinished refresh.
    activity.getTabViewModel().screenModeEvents.collectLatest {
        refreshScreenMode(activity)
    }
}
