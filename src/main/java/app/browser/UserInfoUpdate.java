/*
 * Coroutine body that stores a received UserInfo on a BrowserActivity by assigning its userInfo
 * field. create keeps the value untyped in info on a new instance. invoke casts its argument to
 * UserInfo and runs invokeSuspend immediately, which rethrows any failure result before the
 * assignment.
 */
package app.browser;

import com.mivovex.android.repository.network.api.model.UserInfo;
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserInfoUpdate extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
	public Object info;
	public final BrowserActivity activity;

	public UserInfoUpdate(BrowserActivity browserActivity, Continuation continuation) {
		super(2, continuation);
		activity = browserActivity;
	}

	@Override
	public final Continuation create(Object obj, Continuation<?> continuation) {
		UserInfoUpdate userInfoUpdate = new UserInfoUpdate(activity, continuation);
		userInfoUpdate.info = obj;
		return userInfoUpdate;
	}

	@Override
	public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
		UserInfoUpdate userInfoUpdate = (UserInfoUpdate) create((UserInfo) obj, continuation);
		Unit unit = Unit.INSTANCE;
		userInfoUpdate.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		// A null info is written as it is, replacing any earlier value on the activity.
		activity.userInfo = (UserInfo) info;
		return Unit.INSTANCE;
	}
}
