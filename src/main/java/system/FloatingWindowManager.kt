package system

import android.content.Context
import android.provider.Settings

/** Whether the app may draw over other apps. */
class FloatingWindowManager(val context: Context) {
    fun canDrawOverlays(): Boolean = Settings.canDrawOverlays(context)
}
