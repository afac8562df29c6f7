/*
 * Uses ContextCompat, which calls startForegroundService on Android 8.0 and later and startService
 * before that.
 */
package system

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/** Starts services in the foreground. */
class ForegroundServiceManager(val context: Context) {
    fun start(intent: Intent) {
        ContextCompat.startForegroundService(context, intent)
    }
}
