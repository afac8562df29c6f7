package logging

import android.util.Log

/** The app's log: debug lines under a tag, and lines at a priority with a failure. */
object Logger {
    @JvmStatic
    val shared: Logger
        get() = this

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** A line at priority (Log.ERROR = 6, ...) with the failure's stack trace. */
    fun log(priority: Int, throwable: Throwable?, message: String) {
        Log.println(priority, "Logger", message + "\n" + Log.getStackTraceString(throwable))
    }

    @JvmStatic
    fun d(tag: String, message: String, throwable: Throwable?) {
        Log.d(tag, message, throwable)
    }
}
