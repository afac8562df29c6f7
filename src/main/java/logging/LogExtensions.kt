package logging

import android.util.Log

/** A debug line under tag. */
fun logd(tag: String, message: String) {
    Log.d(tag, message)
}
