package androidx.compose.ui.graphics.colorspace

import android.util.Log

/**
 * The explain callbacks of the menu's file-manager permission requests: kind 12 the media
 * permissions (Android 13 and later), kind 13 the storage permission. Each is handed the
 * permissions still denied; the permission tip dialog already told the reason, so they are logged.
 */
class a_2(val kind: Int) : (List<String>) -> Unit {
    override fun invoke(denied: List<String>) {
        when (kind) {
            12 -> Log.i("Permission", "media permissions denied: $denied")
            else -> Log.i("Permission", "storage permission denied: $denied")
        }
    }
}
