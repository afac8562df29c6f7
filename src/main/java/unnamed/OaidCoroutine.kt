package unnamed

import kotlinx.coroutines.CoroutineScope

/** Asks the ad switch with the OAID known at start (empty when none yet). */
class OaidCoroutine(val helper: AdHelper, val oaid: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        helper.reportDeviceInfo(oaid)
    }
}
