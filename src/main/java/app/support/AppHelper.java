package app.support;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;



import app.emit.AdConfigProvider;
import coil.Coil;
import coil.ImageLoader;
import extensions.ViewExtensionsKt;
import kotlinx.coroutines.flow.SharingStarted;
import org.koin.core.context.GlobalContext;
import span.LinkSpan;
import style.LinkStyle;

/**
 * App-wide helpers: the agreement links (their addresses come from app_config.properties), the
 * shared image loader, the sharing policy of the view models' state flows, and the ad SDK's user-id
 * provider that App sets at start.
 */
public final class AppHelper {
    /** Koin properties (app_config.properties) holding the agreement addresses. */
    public static final String POLICY_URL = "policy_url";
    public static final String SERVICE_URL = "service_url";

    /** Set by App.onCreate: hands the ad SDK the user id. */
    public static AdConfigProvider secondaryInstance;

    private AppHelper() {
    }

    public static String getPolicyUrl(Context context) {
        return GlobalContext.INSTANCE.get().getProperty(POLICY_URL, "");
    }

    public static String getServiceUrl(Context context) {
        return GlobalContext.INSTANCE.get().getProperty(SERVICE_URL, "");
    }

    /** "已阅读并同意《服务协议》和《隐私协议》" with both titles linked. */
    public static SpannedString buildAgreementText(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已阅读并同意")
                .append(ViewExtensionsKt.linkText("《服务协议》", new LinkSpan(getServiceUrl(context), LinkStyle.from(context), "服务协议")))
                .append("和")
                .append(ViewExtensionsKt.linkText("《隐私协议》", new LinkSpan(getPolicyUrl(context), LinkStyle.from(context), "隐私协议")));
        return new SpannedString(builder);
    }

    /** The application's Coil image loader. */
    public static ImageLoader getImageLoader(Context context) {
        return Coil.imageLoader(context);
    }

    /**
     * WhileSubscribed sharing: stops stopTimeoutMillis after the last subscriber; bit 2 of flag keeps
     * the replayed value forever (as the view models call it, with 2).
     */
    public static SharingStarted createDefaultRange(long stopTimeoutMillis, int flag) {
        long replayExpiration = (flag & 2) != 0 ? Long.MAX_VALUE : 0L;
        return SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpiration);
    }
}
