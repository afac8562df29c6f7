/*
 * Suspends until an oaid is known, reports it, then starts a Timer that runs SplashTimerTask at
 * once and every 100 ms after. The oaid comes from the "appOaid" cache when non-empty; otherwise
 * it comes from UMConfigure.getOaid, whose OaidCallback holds the continuation and the start time.
 */
package unnamed

import d3.SplashCallback
import android.app.Application
import com.jallenia.ad.util.MMKVUtil
import com.umeng.commonsdk.UMConfigure
import java.util.Timer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import y4.h0_2

/** 获取oaid → 上报设备信息 → 开始加载广告 */
suspend fun AdHelper.initAdSdk(
    application: Application,
    key: String,
    callback: SplashCallback
) {
    // 1. 获取oaid
    val deviceId = suspendCoroutine<String> { emitter ->
        val time = System.currentTimeMillis()   // 记录当前时间
        val oaidCache = MMKVUtil.get("appOaid", "") as String
        // On this path the coroutine resumes only when OaidCallback resumes emitter.
        if (oaidCache.isEmpty()) {
            h0_2.s(TAG, "不存在oaid:通过友盟SDK开始获取")
            UMConfigure.getOaid(application, OaidCallback(time, emitter))
        } else {
            h0_2.s(TAG, "存在oaid")
            emitter.resume(oaidCache)
        }
    }
    // reportSysInfo is skipped for an empty id, but reportDeviceInfo still runs.
    if (!deviceId.isNullOrEmpty()) {
        reportSysInfo(deviceId)
    }
    // 2. 上报设备信息
    reportDeviceInfo(deviceId)

    // 3. 开始加载广告
    adTimer = Timer()
    val task = SplashTimerTask(this, application, key, callback)
    adTimer?.schedule(task, 0, 100)
}
