/*
 * Runs LifecycleCollectAction each time the activity reaches STARTED and cancels it when the
 * activity drops below that state. It suspends until the activity is destroyed.
 */
package app.user

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.user.UserInfoActivity

class UserInfoLifecycleCollector(private val activity: UserInfoActivity) {

    suspend fun execute() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, LifecycleCollectAction(activity))
    }
}
