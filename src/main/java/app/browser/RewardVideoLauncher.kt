/*
 * Starts a reward video through the activity's lazily created ad bridge with an alert before
 * loading, passing onAdComplete wrapped in a RewardVideoCallback with this task type and claim
 * flag.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.jallenia.startover_lib.taskchain.TaskType

class RewardVideoLauncher(
    private val activity: BrowserActivity,
    private val taskType: TaskType,
    private val rewardClaim: Boolean,
) : (() -> Unit) -> Unit {

    override fun invoke(onAdComplete: () -> Unit) {
        activity.adBridgeLazy.value.startRewardVideo(
            activity,
            callback = RewardVideoCallback(activity, onAdComplete, taskType, rewardClaim),
            showAlertBeforeLoading = true
        )
    }
}
