/*
 * Finishes a task for the activity; with clearData set it first clears WebView data through the
 * view model and afterwards resets the requested orientation to UNSPECIFIED, letting the system
 * choose again.
 */
package app.browser

import android.content.pm.ActivityInfo
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.jallenia.startover_lib.taskchain.TaskType
import task.TaskHelper

class TaskCompleteAction(
    private val activity: BrowserActivity,
    private val taskType: TaskType,
    private val clearData: Boolean,
) : () -> Unit {

    override fun invoke() {
        if (clearData) {
            activity.viewModel.clearWebViewData()
            TaskHelper.finishTask(activity, taskType)
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            TaskHelper.finishTask(activity, taskType)
        }
    }
}
