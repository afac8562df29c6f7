package unnamed

import android.app.Application
import d3.SplashCallback
import i3.DeviceCheck
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/** Polls (every 100 ms) until the device is ready, then starts the helper once on the main thread. */
class PollTask(
    val ready: Ref.BooleanRef,
    val helper: AdHelper,
    val application: Application,
    val channel: String,
    val callback: SplashCallback
) : TimerTask() {
    override fun run() {
        if (ready.element) return
        ready.element = DeviceCheck.isReady()
        if (ready.element) {
            helper.timer?.cancel()
            helper.handler.post { helper.start(application, channel, callback) }
        }
    }
}
