package info;

import android.content.Context;

import com.cshzm.hbrowser.R;

/**
 * The app's own name, as the agreement links carry it.
 */
public final class AppInfo {
    private AppInfo() {
    }

    public static String getAppName(Context context) {
        return context.getString(R.string.app_name);
    }
}
