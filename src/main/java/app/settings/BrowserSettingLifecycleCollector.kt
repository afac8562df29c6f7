/*
 * Suspending block that runs BrowserSettingLifecycleBlock whenever the activity is at least
 * CREATED and cancels it when the activity drops below that state. The call suspends until the
 * activity is destroyed.
 */
package app.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingActivity
import kotlinx.coroutines.CoroutineScope

internal class BrowserSettingLifecycleCollector(private val activity: BrowserSettingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val block = BrowserSettingLifecycleBlock(activity)
        activity.repeatOnLifecycle(Lifecycle.State.CREATED, block)
    }
}
