/*
 * Suspending block that collects the view model's setting updates with collectLatest. Each value
 * goes to BrowserSettingCollectorTwoBlock, and a newer value cancels unfinished handling.
 */
package app.settings

import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class BrowserSettingCollectorTwo(private val activity: BrowserSettingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val block = BrowserSettingCollectorTwoBlock(activity)
        activity.viewModel.settingUpdates.collectLatest(block)
    }
}
