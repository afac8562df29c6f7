package app.inject

import android.util.Log
import com.mivovex.android.repository.network.ApiError

/**
 * Called when cancelling the account fails: the failure is logged (the screen shows the message).
 */
class CancelAccountErrorAction(private val locator: ServiceLocator) : suspend (ApiError) -> Unit {
    override suspend fun invoke(error: ApiError) {
        Log.w("CancelAccount", "cancel account failed: ${error.errorCode} ${error.errorMessage}")
    }
}
