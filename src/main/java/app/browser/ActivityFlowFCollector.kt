package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ActivityFlowFCollector(activity: BrowserActivity) {
    // The event value is ignored; a newer event cancels an unfinished update.
    activity.getTabViewModel().consoleBarEvents.collectLatest {
        updateConsoleBar(activity)
    }
}
