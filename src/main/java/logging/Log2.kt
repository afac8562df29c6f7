/*
 * Writes debug lines to Android's log; the one-argument log uses the tag Log2, the others take the
 * caller's tag.
 */
package logging

import android.util.Log

/** The app's debug log. */
object Log2 {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(message: String) {
        Log.d("Log2", message)
    }
}
