package activities

import android.app.Activity

object ActivityCheck {
    /** An activity is alive while it is neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed
}
