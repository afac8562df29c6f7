package toolkit;

import android.app.Application;

/** The app's utility toolkit: the application, its manager and its configuration, set by App. */
public final class Toolkit {
    public static Application application;
    public static Object manager;
    public static ToolkitConfig config;

    private Toolkit() {
    }
}
