/*
 * Coroutine body that takes an integer from its caller and, when the value is positive, turns off
 * editing on the activity's tab editor. Zero or negative values leave the activity untouched.
 * invoke builds a fresh instance through create, which stores the number in count, then runs
 * invokeSuspend at once and returns Unit.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActivityBadgeUpdate extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
	/**
	 * Integer handed in through create. It is the only input that decides whether editing is
	 * turned off.
	 */
	public int count;
	public final BrowserActivity activity;

	public ActivityBadgeUpdate(BrowserActivity browserActivity, Continuation continuation) {
		super(2, continuation);
		activity = browserActivity;
	}

	@Override
	public final Continuation create(Object obj, Continuation<?> continuation) {
		ActivityBadgeUpdate activityBadgeUpdate = new ActivityBadgeUpdate(activity, continuation);
		activityBadgeUpdate.count = ((Number) obj).intValue();
		return activityBadgeUpdate;
	}

	@Override
	public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
		ActivityBadgeUpdate activityBadgeUpdate = (ActivityBadgeUpdate) create(Integer.valueOf(((Number) obj).intValue()), continuation);
		Unit unit = Unit.INSTANCE;
		activityBadgeUpdate.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		// Only a positive count turns editing off. For example, 3 disables editing, while 0 or -1
		// does nothing.
		if (this.count > 0) {
			int stable = BrowserActivity.stable;
			activity.getTabEditor().setEditing(false);
		}
		return Unit.INSTANCE;
	}
}
