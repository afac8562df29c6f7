package i3

import android.os.Looper

/** Whether the device is ready for the launch set-up: the main looper is running. */
object DeviceCheck {
    @JvmStatic
    fun isReady(): Boolean = Looper.getMainLooper() != null
}
