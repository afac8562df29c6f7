package unnamed

import kotlinx.coroutines.CoroutineScope

/** Sends the device report once (AdHelper.reportSysInfo launches it while sysinfoRepoted is unset). */
class SysInfoReportCoroutine(val helper: AdHelper, val oaid: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        helper.postSysInfo(oaid)
    }
}
