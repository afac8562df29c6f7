package permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.callback.BooleanResultCallback

/**
 * Asks for runtime permissions: permissions() names them, request() asks the system for those not
 * yet granted and hands the result on (true when all are granted). explainCallback, when set,
 * receives the permissions still denied after the request.
 */
class PermissionRequest(private val activity: FragmentActivity) {
    private var names: List<String> = emptyList()
    var explainCallback: ((List<String>) -> Unit)? = null

    fun permissions(vararg names: String): PermissionRequest {
        this.names = names.toList()
        return this
    }

    fun request(callback: BooleanResultCallback) {
        val missing = names.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onResult(true)
            return
        }
        // Registered on the registry directly, so the request may start at any point of the
        // activity's life; the launcher is dropped once the result is in.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + nextKey++,
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { result ->
            launcher?.unregister()
            val denied = missing.filter { result[it] != true }
            if (denied.isNotEmpty()) {
                explainCallback?.invoke(denied)
            }
            callback.onResult(denied.isEmpty())
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        private var nextKey = 0
    }
}
