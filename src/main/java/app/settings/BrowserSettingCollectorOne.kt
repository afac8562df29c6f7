/*
 * Suspending block that collects the view model's setting snapshots with collectLatest. Each value
 * goes to a BrowserSettingSnapshot, and a newer value cancels the previous handling.
 */
package app.settings

import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class BrowserSettingCollectorOne(private val activity: BrowserSettingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = BrowserSettingSnapshot(activity)
        activity.viewModel.settingSnapshots.collectLatest(state)
    }
}
