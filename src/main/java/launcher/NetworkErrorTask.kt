package launcher

import com.mivovex.android.rocketbrowser.ui.ColdLauncherActivity
import kotlinx.coroutines.CoroutineScope

/** Connected start: the launcher goes on to the splash at once. */
class NetworkErrorTask(val activity: ColdLauncherActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.showAd()
    }
}
