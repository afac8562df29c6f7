package unnamed

import android.app.Application
import d3.SplashCallback
import state.AppState
import java.util.TimerTask

/** Polls until the ad switch has answered (AppState.completed), then sets up the SDKs once on the main thread. */
class AdInitTask(
    val helper: AdHelper,
    val application: Application,
    val oaid: String?,
    val callback: SplashCallback
) : TimerTask() {
    override fun run() {
        if (!AppState.completed) return
        cancel()
        helper.adTimer?.cancel()
        helper.handler.post { helper.initThirdSdk(application, oaid, callback) }
    }
}

/** initAdSdk's timer task: the same wait, with the OAID it fetched. */
typealias SplashTimerTask = AdInitTask
