package unnamed

import b9.d0_2
import battery.getBatteryInfo
import com.jallenia.startover_lib.net.success
import com.jallenia.startover_lib.repository.ReportRepository
import com.hncj.android.sysinfo.CpuDataNativeProvider
import helpers.k_2
import y4.h0_2

/** 上报系统信息 */
suspend fun AdHelper.postSysInfo(oaid: String) {
    val context = context
    // Every field is sent as a string; boolean checks go through d0_2.W and the charging type
    // through toString.
    val requestBody: HashMap<String, String> = HashMap<String, String>().apply {
        put("oaid", oaid)
        put("cpuName", CpuDataNativeProvider.getCpuName())
        put("isRooted", d0_2.W(k_2.B()))
        val batteryInfo = getBatteryInfo(context)
        put("isCharging", d0_2.W(batteryInfo.isCharging))
        put("chargingType", batteryInfo.chargingType.toString())
        put("adbEnabled", d0_2.W(k_2.A(context)))
        put("hasSimCard", d0_2.W(k_2.x(context)))
        put("hasVpn", d0_2.W(k_2.y(context)))
        put("hasProxy", d0_2.W(k_2.w(context)))
    }
    h0_2.s(TAG, "上报设备信息。")
    // The success handler is empty, so nothing here depends on whether the report went through.
    ReportRepository.reportSysInfo(requestBody).success {}
}
