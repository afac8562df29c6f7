// Stand-in for the in-house ad SDK's NetworkUtil: asks the ConnectivityManager of the application handed to
// SQAdManager.init whether a network is connected (false before init).
package com.jallenia.ad.util;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jallenia.ad.SQAdManager;

public final class NetworkUtil {
    private NetworkUtil() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isConnected() {
        Application app = SQAdManager.getApplication();
        if (app == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
