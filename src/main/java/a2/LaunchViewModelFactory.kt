package a2

import app.dialog.PrivacyDialogBuilder
import com.mivovex.android.rocketbrowser.ui.ColdLauncherActivity
import com.mivovex.android.rocketbrowser.ui.LaunchState
import callback.ConfirmCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import state.AppState
import tracking.ActivityTracker

/**
 * The launcher's state: GoMain with the privacy dialog on a first start; once the consent is recorded
 * the launch helper sets up the SDKs and its task asks for ShowAd (splash, then the main screen).
 * Agreeing records the consent and starts the helper; declining leaves the app.
 */
class LaunchViewModelFactory(val activity: ColdLauncherActivity) {
    private val mutableState = MutableStateFlow<LaunchState?>(null)
    val state: StateFlow<LaunchState?> = mutableState

    init {
        if (!AppState.isPrivacyAgreed()) {
            mutableState.value = LaunchState.GoMain(PrivacyDialogBuilder(activity, false, ConfirmCallback { agree() }, ConfirmCallback { disagree() }))
        }
    }

    /** The SDKs are set up: show the splash ad, which leads on to the main screen. */
    fun showAd() {
        mutableState.value = LaunchState.ShowAd
    }

    private fun agree() {
        AppState.setPrivacyAgreed(true)
        AppState.helper?.start(activity.application, AppState.channel, activity)
    }

    private fun disagree() {
        ActivityTracker.instance?.finishAll() ?: activity.finish()
    }
}
