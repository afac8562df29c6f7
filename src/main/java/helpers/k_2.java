// Static helpers under the name the files use: extensions.setOnClick, String.format, the app's Application, Coil's isHardware/isOriginal/DecodeUtils.computeSizeMultiplier, Koin's getKoin().getProperty, and the device checks of the device report.
package helpers;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import java.io.File;

import coil.decode.DecodeUtils;
import coil.size.Scale;
import coil.size.Size;
import extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import toolkit.Toolkit;

public final class k_2 {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/system/bin/failsafe/su", "/data/local/su"
    };

    private k_2() {
    }

    /** Runs [action] with the clicked view on every click. */
    public static void f(View view, Function1<? super View, ?> action) {
        ViewExtensionsKt.setOnClick(view, action);
    }

    public static String F(String format, Object... args) {
        return String.format(format, args);
    }

    /** The Application that App.onCreate registers. */
    public static Application p() {
        return Toolkit.application;
    }

    /** Coil's Bitmap.Config.isHardware. */
    public static boolean C(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /** Coil's Size.isOriginal. */
    public static boolean E(Size size) {
        return Size.ORIGINAL.equals(size);
    }

    public static double g(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        return DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale);
    }

    /** getKoin() of an Android component, for its properties. */
    public static KoinProperties r(ComponentCallbacks owner) {
        return new KoinProperties(ComponentCallbackExtKt.getKoin(owner));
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

    /** Koin's getProperty under the name the files call. */
    public static final class KoinProperties {
        private final Koin koin;

        KoinProperties(Koin koin) {
            this.koin = koin;
        }

        public Object c(String key) {
            return koin.getProperty(key);
        }
    }
}
