package battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/** The battery state the device report sends: charging or not, and how (BatteryManager.BATTERY_PLUGGED_*, 0 unplugged). */
class BatteryInfo(val isCharging: Boolean, val chargingType: Int)

/** Reads the sticky ACTION_BATTERY_CHANGED broadcast; no broadcast reads as not charging. */
fun getBatteryInfo(context: Context): BatteryInfo {
    val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
    val plugged = intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0
    val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    return BatteryInfo(charging, plugged)
}

object BatteryUtils {
    @JvmStatic
    fun getBatteryStatus(context: Context): BatteryInfo = getBatteryInfo(context)
}
