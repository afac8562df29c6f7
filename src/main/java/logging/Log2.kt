package logging

import android.util.Log

/** The app's debug log. */
object Log2 {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
