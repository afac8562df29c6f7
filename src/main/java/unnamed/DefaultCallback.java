package unnamed;

import callback.ConfirmCallback;

import kotlin.Unit;

/**
 * The default no-op () -> Unit of a callback parameter left unset: the recent-files header's
 * "more", a dialog's cancel or dismiss, the interstitial ad's "no ad" step. One object serves
 * under each name its callers read.
 */
public final class DefaultCallback implements ConfirmCallback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
    public static final DefaultCallback instance = INSTANCE;
    public static final DefaultCallback interstitialCallback = INSTANCE;

    private DefaultCallback() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
