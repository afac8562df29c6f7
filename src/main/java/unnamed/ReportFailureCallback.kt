package unnamed

import state.AppState
import y4.h0_2

/**
 * The ad switch failed or ended in an error: the SDK keeps its own defaults and the launch goes on
 * all the same, so the main screen is still reached.
 */
class ReportFailureCallback(val helper: AdHelper) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        h0_2.s(helper.tag, "广告开关获取失败:" + error.message)
        AppState.completed = true
    }
}
