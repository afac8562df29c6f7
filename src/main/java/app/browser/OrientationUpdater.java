/*
 * A SuspendLambda that receives a boolean and sets BrowserActivity's requested orientation from
 * it. create unboxes the Boolean into a new instance, and invoke runs that instance, so each call
 * applies exactly one value.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OrientationUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Filled only by create; a null Boolean argument throws there when it is unboxed.
     */
    public boolean portrait;
    public final BrowserActivity activity;

    public OrientationUpdater(BrowserActivity browserActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = browserActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OrientationUpdater orientationUpdater = new OrientationUpdater(this.activity, continuation);
        orientationUpdater.portrait = ((Boolean) obj).booleanValue();
        return orientationUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((OrientationUpdater) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // 1 locks the screen to portrait, -1 leaves the orientation unspecified.
        this.activity.setRequestedOrientation(this.portrait ? 1 : -1);
        return Unit.INSTANCE;
    }
}
