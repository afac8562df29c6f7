/*
 * Coroutine body that copies a received boolean into the activity's privacyFlag field. create
 * unboxes the Boolean into flag on a new instance bound to the same activity. invoke then runs
 * that instance's invokeSuspend immediately, which rethrows any failure result before writing the
 * field.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActivityPrivacyFlagUpdate extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
	public boolean flag;
	public final BrowserActivity activity;

	public ActivityPrivacyFlagUpdate(BrowserActivity browserActivity, Continuation continuation) {
		super(2, continuation);
		activity = browserActivity;
	}

	@Override
	public final Continuation create(Object obj, Continuation<?> continuation) {
		ActivityPrivacyFlagUpdate activityPrivacyFlagUpdate = new ActivityPrivacyFlagUpdate(activity, continuation);
		// Unboxing casts obj to Boolean, so a non-Boolean or null argument throws here before any
		// state changes.
		activityPrivacyFlagUpdate.flag = ((Boolean) obj).booleanValue();
		return activityPrivacyFlagUpdate;
	}

	@Override
	public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
		ActivityPrivacyFlagUpdate activityPrivacyFlagUpdate = (ActivityPrivacyFlagUpdate) create(Boolean.valueOf(((Boolean) obj).booleanValue()), continuation);
		Unit unit = Unit.INSTANCE;
		activityPrivacyFlagUpdate.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		activity.privacyFlag = this.flag;
		return Unit.INSTANCE;
	}
}
