package toolkit;

import android.app.Activity;
import android.app.Application;

/** Holds the application, the activity callbacks and the configuration of the toolkit. */
public final class ToolkitManager {
    public Application application;
    public ToolkitActivityCallbacks lifecycleCallbacks;
    public ToolkitConfig config;

    /** The resumed activity, or null. */
    public Activity getTopActivity() {
        return lifecycleCallbacks != null ? lifecycleCallbacks.getTopActivity() : null;
    }
}
