/*
 * Callback with no arguments that closes the feedback activity.
 */
package app.settings

import com.mivovex.android.rocketbrowser.ui.setting.FeedbackActivity

internal class FeedbackFinishAction(private val activity: FeedbackActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
