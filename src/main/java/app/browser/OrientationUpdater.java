package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import k8.h_2;
import r8.e_2;

/**
 * Applies each received boolean to the activity's requested orientation.
 */
public final class OrientationUpdater extends h_2 implements e_2 {

    public boolean portrait;
    public final BrowserActivity activity;

    public OrientationUpdater(BrowserActivity browserActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = browserActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance holding its own value, so one run's flag does not
        // overwrite another's.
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
