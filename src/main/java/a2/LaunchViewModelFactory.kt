package a2

import android.app.Activity
import app.dialog.PrivacyDialogBuilder
import com.mivovex.android.rocketbrowser.ui.ColdLauncherActivity
import com.mivovex.android.rocketbrowser.ui.LaunchState
import functions.ConfirmCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import state.AppState
import tracking.ActivityTracker

/**
 * The launcher's state: ShowAd when the privacy consent is recorded, else GoMain with the privacy
 * dialog. Agreeing records the consent, starts the SDK set-up and moves on to ShowAd; declining
 * leaves the app.
 */
class LaunchViewModelFactory(val activity: ColdLauncherActivity) {
    private val mutableState = MutableStateFlow<LaunchState?>(null)
    val state: StateFlow<LaunchState?> = mutableState

    init {
        mutableState.value = if (AppState.isPrivacyAgreed()) LaunchState.ShowAd
        else LaunchState.GoMain(PrivacyDialogBuilder(activity, false, ConfirmCallback { agree() }, ConfirmCallback { disagree() }))
    }

    private fun agree() {
        AppState.setPrivacyAgreed(true)
        AppState.helper?.start(activity.application, AppState.channel, activity)
        mutableState.value = LaunchState.ShowAd
    }

    private fun disagree() {
        ActivityTracker.instance?.finishAll() ?: activity.finish()
    }
}
