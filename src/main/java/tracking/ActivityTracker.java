/*
 * Records each activity when it is created and drops it when destroyed, so the last element is the
 * newest activity still alive.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the created activities in order; the last one is the top. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker instance;

    public final List<Activity> activities = new ArrayList<>();

    public Activity top() {
        // For example, after A and then B are created, top is B; once B is destroyed, top is A
        // again.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every tracked activity (leaving the app). */
    public void finishAll() {
        // Iterates over a copy, so removals from activities during the loop cannot throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // This only asks the activity to finish; it leaves the list when onActivityDestroyed
            // runs later.
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes the first equal entry; an activity that is not in the list leaves it unchanged.
        activities.remove(activity);
    }
}
