/*
 * Handles feedback-screen clicks by mode. Modes 0 and 1 close the activity, and any other mode
 * shows a "submitted" tip whose completion action closes it.
 */
package app.settings

import android.view.View
import app.util.AppUiUtils
import com.mivovex.android.rocketbrowser.ui.setting.FeedbackActivity

internal class FeedbackClickHandler(private val activity: FeedbackActivity, private val mode: Int) : Function1<Any, Unit> {
    /**
     * Every argument must be a View, or this throws ClassCastException.
     */
    override fun invoke(o: Any) {
        this.invoke(o as View)
    }

    fun invoke(view: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.finish()
            }
            else -> {
                AppUiUtils.showTipWithDefaults(activity, "提交成功", FeedbackFinishAction(activity))
            }
        }
    }
}
