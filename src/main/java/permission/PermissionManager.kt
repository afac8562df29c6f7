/*
 * Reports whether all named runtime permissions are granted to the context; with no names given,
 * isGranted returns true.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether runtime permissions are granted. */
class PermissionManager(val context: Context) {
    fun isGranted(vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
