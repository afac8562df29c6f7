/*
 * Each create or resume moves an activity to the front and each destroy drops it, so the head is
 * the activity last created or resumed. getActivityList hands out a copy, so changing it leaves
 * the stack alone.
 */
package activities

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

/**
 * The app's open activities, newest first, kept from the activity lifecycle callbacks once
 * registered on the Application.
 */
class ActivityStack : Application.ActivityLifecycleCallbacks {

    private val activities = LinkedList<Activity>()

    fun getActivityList(): List<Activity> = ArrayList(activities)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Removing first keeps each activity in the list once; without it the resume after a
        // create would add it a second time.
        activities.remove(activity)
        activities.addFirst(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        activities.remove(activity)
        activities.addFirst(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Start, pause, stop and state saving leave the order as it is.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmStatic
        val instance = ActivityStack()
    }
}
