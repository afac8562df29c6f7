/*
 * Runs when the reward video calls back: the caller's callback goes first, then a toast whose text
 * depends on rewardClaim, and last TaskHelper finishes the given task.
 */
package app.browser

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.taskchain.TaskType
import task.TaskHelper
import app.util.AppUiUtils

class RewardVideoCallback(
    private val activity: BrowserActivity,
    private val callback: () -> Unit,
    private val taskType: TaskType,
    private val rewardClaim: Boolean,
) : () -> Unit {

    override fun invoke() {
        callback()
        if (rewardClaim) {
            AppUiUtils.showToast(activity, "领取成功")
            // A claimed reward also stores false under KEY_IS_VIP.
            MMKVUtil.save("KEY_IS_VIP", false)
        } else {
            AppUiUtils.showToast(activity, "感谢支持")
        }
        TaskHelper.finishTask(activity, taskType)
    }
}
