package logging

import android.util.Log

/** The browser's debug log. */
object AppLogger {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
