package app.support;

import app.emit.AdConfigProvider;

/**
 * The name most files use for ab.a_2's helpers: every static member (getImageLoader, getPolicyUrl,
 * getServiceUrl, buildAgreementText, createHotSearchFragment, createDefaultRange,
 * getFileIconResource, ...) is ab.a_2's, reached through this subclass; secondaryInstance is its own.
 */
public class AppHelper extends ab.a_2 {

    /**
     * Set by App.onCreate: hands the ad SDK the user id (ConfigHolder's ad config). It hides
     * ab.a_2's secondaryInstance, which is one of a_2's own shared instances, not this provider.
     */
    public static AdConfigProvider secondaryInstance;

    /** The hot-search list page of one source: url?id=<id>&appClient=100008. */
    public static String buildUrlWithAppId(ab.a_2 helper, String url, int id) {
        return appendClientParams(helper, url, id);
    }
}
