package unnamed

import android.app.Application
import d3.SplashCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Channel "004": asks the ad switch (off the main thread), then sets up the SDKs on the main thread. */
class AdSwitchCoroutine(
    val helper: AdHelper,
    val application: Application,
    val oaid: String?,
    val callback: SplashCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        helper.reportDeviceInfo(oaid)
        withContext(Dispatchers.Main) {
            helper.initThirdSdk(application, oaid, callback)
        }
    }
}
