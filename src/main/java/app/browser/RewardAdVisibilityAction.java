/*
 * Shows or hides the activity's btnRewardAd from each Boolean passed to invoke. invoke unboxes the
 * flag, create copies it onto a fresh instance bound to the same activity, and invokeSuspend on
 * that copy reads the binding. It then passes the flag to app.view.ViewExtensionsKt.setVisible and
 * returns Unit.
 */
package app.browser;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivovex.android.rocketbrowser.databinding.ActivityBrowserBinding;
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;

public final class RewardAdVisibilityAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Used as the visibility flag for btnRewardAd; it is false on any instance not made by create.
     */
    public boolean enabled;
    public final BrowserActivity activity;

    public RewardAdVisibilityAction(BrowserActivity browserActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = browserActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        RewardAdVisibilityAction rewardAdVisibilityAction = new RewardAdVisibilityAction(this.activity, continuation);
        rewardAdVisibilityAction.enabled = ((Boolean) value).booleanValue();
        return rewardAdVisibilityAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A null or non-Boolean argument fails at this unboxing.
        boolean flag = ((Boolean) value).booleanValue();
        RewardAdVisibilityAction rewardAdVisibilityAction = (RewardAdVisibilityAction) create(Boolean.valueOf(flag), (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        rewardAdVisibilityAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean visible = this.enabled;
        ActivityBrowserBinding activityBrowserBinding = this.activity.binding;
        // A null binding ends the method with an exception and leaves the button as it was.
        if (activityBrowserBinding == null) {
            y4.h0_2.y0("binding");
            throw null;
        }
        AppCompatTextView appCompatTextView = activityBrowserBinding.btnRewardAd;
        y4.h0_2.k(appCompatTextView, "btnRewardAd");
        // This setVisible comes from app.view, not from the extensions package that
        // PageChangeListener uses.
        app.view.ViewExtensionsKt.setVisible(appCompatTextView, visible);
        return kotlin.Unit.INSTANCE;
    }
}
