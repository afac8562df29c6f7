package app.support;

/**
 * The name most files use for ab.a_2's helpers: every static member (getImageLoader, getPolicyUrl,
 * getServiceUrl, buildAgreementText, createHotSearchFragment, createDefaultRange,
 * getFileIconResource, secondaryInstance, ...) is ab.a_2's, reached through this subclass.
 */
public class AppHelper extends ab.a_2 {

    /** The hot-search list page of one source: url?id=<id>&appClient=100008. */
    public static String buildUrlWithAppId(ab.a_2 helper, String url, int id) {
        return appendClientParams(helper, url, id);
    }
}
