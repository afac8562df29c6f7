/*
 * Sets the enabled state of the activity's btnBack from each Boolean passed to invoke. invoke
 * unboxes the value, create copies it into a new instance bound to the same activity, and
 * invokeSuspend on that copy reads the activity's binding and applies the flag. The call returns
 * Unit whatever the flag is.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.databinding.ActivityBrowserBinding;
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;

public final class BrowserButtonEnableAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean enabled;
    public final BrowserActivity activity;

    public BrowserButtonEnableAction(BrowserActivity browserActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = browserActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BrowserButtonEnableAction browserButtonEnableAction = new BrowserButtonEnableAction(this.activity, continuation);
        browserButtonEnableAction.enabled = ((Boolean) value).booleanValue();
        return browserButtonEnableAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A null or non-Boolean argument fails at this unboxing, before any view is touched.
        boolean flag = ((Boolean) value).booleanValue();
        BrowserButtonEnableAction browserButtonEnableAction = (BrowserButtonEnableAction) create(Boolean.valueOf(flag), (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        browserButtonEnableAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean isEnabled = this.enabled;
        ActivityBrowserBinding activityBrowserBinding = this.activity.binding;
        // The binding is read on each call rather than cached, so it must be set before the first
        // call. When it is null the method ends with an exception and btnBack keeps its old state.
        if (activityBrowserBinding == null) {
            y4.h0_2.y0("binding");
            throw null;
        }
        activityBrowserBinding.btnBack.setEnabled(isEnabled);
        return kotlin.Unit.INSTANCE;
    }
}
