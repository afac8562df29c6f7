package app.settings

import com.mivovex.android.rocketbrowser.ui.setting.BrowserSettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects the font size and the user agent side by side while the activity is at least CREATED.
 */
internal class BrowserSettingLifecycleBlock(private val activity: BrowserSettingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = BrowserSettingCollectorOne(activity))
        scope.launch(block = BrowserSettingCollectorTwo(activity))
    }
}
