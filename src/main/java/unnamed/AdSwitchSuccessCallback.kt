package unnamed

import state.AppState
import y4.h0_2

/** The ad switch answered: the launch may go on to the SDK set-up (AdInitTask waits for this). */
class AdSwitchSuccessCallback(val helper: AdHelper) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        h0_2.s(helper.tag, "广告开关获取成功")
        AppState.completed = true
    }
}
