/*
 * Mirrors each Boolean passed to invoke onto the enabled state of the activity's btnForward.
 * invoke unboxes the value, create copies it onto a new instance sharing the activity, and
 * invokeSuspend on that copy applies it and returns Unit.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.databinding.ActivityBrowserBinding;
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;

public final class BrowserSecondButtonEnableAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Filled only by create. The constructor leaves it false, so an instance built directly and
     * run without create disables the button.
     */
    public boolean enabled;
    public final BrowserActivity activity;

    public BrowserSecondButtonEnableAction(BrowserActivity browserActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = browserActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BrowserSecondButtonEnableAction browserSecondButtonEnableAction = new BrowserSecondButtonEnableAction(this.activity, continuation);
        browserSecondButtonEnableAction.enabled = ((Boolean) value).booleanValue();
        return browserSecondButtonEnableAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean flag = ((Boolean) value).booleanValue();
        BrowserSecondButtonEnableAction browserSecondButtonEnableAction = (BrowserSecondButtonEnableAction) create(Boolean.valueOf(flag), (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        browserSecondButtonEnableAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean isEnabled = this.enabled;
        ActivityBrowserBinding activityBrowserBinding = this.activity.binding;
        // The binding is looked up on every call. When it is null the method ends in an exception
        // and btnForward is left as it was.
        if (activityBrowserBinding == null) {
            y4.h0_2.y0("binding");
            throw null;
        }
        // Only btnForward changes here; btnBack is set by BrowserButtonEnableAction.
        activityBrowserBinding.btnForward.setEnabled(isEnabled);
        return kotlin.Unit.INSTANCE;
    }
}
