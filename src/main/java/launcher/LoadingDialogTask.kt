package launcher

import com.jallenia.ad.util.NetworkUtil
import com.mivovex.android.rocketbrowser.ui.ColdLauncherActivity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Offline start: the loading tip stays while the network is awaited (at most [WAIT_MS]); then it is
 * closed and the launcher goes on to the splash, connected or not.
 */
class LoadingDialogTask(val dialog: QMUITipDialog, val activity: ColdLauncherActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var waited = 0L
        while (!NetworkUtil.isConnected() && waited < WAIT_MS) {
            delay(STEP_MS)
            waited += STEP_MS
        }
        dialog.dismiss()
        activity.viewModel.showAd()
    }

    companion object {
        const val WAIT_MS = 3000L
        const val STEP_MS = 100L
    }
}
