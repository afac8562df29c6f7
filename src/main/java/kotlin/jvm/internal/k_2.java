// The app's own device checks for the launch helper's device report, under the obfuscated name the files use
// (kotlin.jvm.internal.k_2 also names other helpers; only the members the report calls are here).
package kotlin.jvm.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;

public final class k_2 {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/system/bin/failsafe/su", "/data/local/su"
    };

    private k_2() {
    }

    /** Whether the device is rooted: a su binary is present. */
    public static boolean B() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Whether USB debugging (adb) is on. */
    public static boolean A(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
    }

    /** Whether a SIM card is ready. */
    public static boolean x(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** Whether the active network goes through a VPN. */
    public static boolean y(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /** Whether an HTTP proxy is set. */
    public static boolean w(Context context) {
        String host = System.getProperty("http.proxyHost");
        return host != null && !host.isEmpty();
    }
}
