/*
 * A SuspendLambda that reacts to an AdState for BrowserActivity. When h0_2.a returns true for the
 * state and AdStateTag.INSTANCE, it hands LoadInterstitialAdCoroutine to a_2.S on the interstitial
 * view model's scope. It then asks the SQAdBridge to start an interstitial with the default
 * interstitial callback and BrowserActionHandler kinds 6 and 7. Any other state is ignored, and
 * create stores the state that invoke casts to AdState.
 */
package app.browser;

import androidx.lifecycle.ViewModelKt;

import com.mivovex.android.rocketbrowser.ui.InterstitialAdViewModel;
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;
import com.jallenia.ad.SQAdBridge;
import com.qmuiteam.qmui.arch.effect.a_2;

import app.ad.AdState;
import app.ad.AdStateTag;
import app.ad.LoadInterstitialAdCoroutine;
import unnamed.DefaultCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import y4.h0_2;

public final class InterstitialAdLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create and cast to AdState in invokeSuspend.
     */
    public Object state;
    public final BrowserActivity activity;

    public InterstitialAdLauncher(BrowserActivity browserActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = browserActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InterstitialAdLauncher interstitialAdLauncher = new InterstitialAdLauncher(this.activity, continuation);
        interstitialAdLauncher.state = obj;
        return interstitialAdLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((InterstitialAdLauncher) create((AdState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (h0_2.a((AdState) this.state, AdStateTag.INSTANCE)) {
            BrowserActivity activity = this.activity;
            InterstitialAdViewModel model = activity.getInterstitialAdViewModel();
            // The load is given the view model's own scope rather than this lambda's, and it is
            // passed to a_2.S before startInterstitial is called.
            a_2.S(ViewModelKt.getViewModelScope(model), null, 0, new LoadInterstitialAdCoroutine(model, null), 3);
            ((SQAdBridge) activity.getAdBridgeLazy().getValue()).startInterstitial(activity, DefaultCallback.interstitialCallback,
                    new BrowserActionHandler(activity, 6), new BrowserActionHandler(activity, 7));
        }
        return Unit.INSTANCE;
    }
}
