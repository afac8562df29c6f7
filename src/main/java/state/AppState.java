package state;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import startup.ConfigHolder;
import toolkit.Toolkit;
import unnamed.AdHelper;

/**
 * Process-wide launch state (also named b3.AppState and appdata.AppState): the OAID certificate,
 * the launch helper, the ad-SDK flag, the OAID and the privacy consent, which is kept in MMKV.
 */
public final class AppState {
    /** MMKV key of the recorded privacy consent. */
    public static final String PRIVACY_AGREED = "privacy_agreed";
    /** MMKV key of the OAID the SDKs reported ("appOaid", as the launch helper reads it). */
    public static final String APP_OAID = "appOaid";

    /** Asset name of the OAID SDK certificate; set by App before load(). */
    public static String certPath;
    /** The certificate's text, empty when the asset is absent. */
    public static String cert = "";
    /** Whether the ad switch has answered, so the SDK set-up may go on (the launcher resets it on create). */
    public static volatile boolean completed;
    /** The launch helper of the current launcher screen. */
    public static AdHelper helper;
    /** The distribution channel (app_config.properties "channel"). */
    public static String channel = "";
    /** Whether the ad SDK and Umeng were initialised. */
    public static boolean hasInitSdk;

    private AppState() {
    }

    /** Reads the OAID certificate from the assets and the channel from the app config. */
    public static void load() {
        Application application = Toolkit.application;
        cert = "";
        if (application != null && certPath != null) {
            try (InputStream in = application.getAssets().open(certPath)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                cert = out.toString("UTF-8");
            } catch (IOException e) {
                cert = "";
            }
        }
        prepare();
    }

    /** Makes sure the channel is known. */
    public static void prepare() {
        channel = ConfigHolder.getConfig().getChannel();
    }

    public static String getBusinessId() {
        return ConfigHolder.getConfig().getBusinessId();
    }

    public static String getOaid() {
        String oaid = MMKV.defaultMMKV().decodeString(APP_OAID, "");
        return oaid != null ? oaid : "";
    }

    public static boolean isPrivacyAgreed() {
        return MMKV.defaultMMKV().decodeBool(PRIVACY_AGREED, false);
    }

    public static void setPrivacyAgreed(boolean agreed) {
        MMKV.defaultMMKV().encode(PRIVACY_AGREED, agreed);
    }
}
