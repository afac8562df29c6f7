/*
 * Coroutine body that receives a List and hands it, with its bound HotSearchFragment, to the
 * static populate method. Each invoke creates a separate instance through create, so the items
 * from one call never reach another. invokeSuspend then checks the result argument with
 * throwOnFailure and populates.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HotSearchListUpdate extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
	/**
	 * Untyped holder for the list given to create.
	 */
	public Object items;
	public final HotSearchFragment fragment;

	public HotSearchListUpdate(HotSearchFragment hotSearchFragment, Continuation continuation) {
		super(2, continuation);
		fragment = hotSearchFragment;
	}

	@Override
	public final Continuation create(Object obj, Continuation<?> continuation) {
		HotSearchListUpdate hotSearchListUpdate = new HotSearchListUpdate(fragment, continuation);
		hotSearchListUpdate.items = obj;
		return hotSearchListUpdate;
	}

	@Override
	public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
		HotSearchListUpdate hotSearchListUpdate = (HotSearchListUpdate) create((List) obj, continuation);
		Unit unit = Unit.INSTANCE;
		hotSearchListUpdate.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		// Nothing here reads the list itself; populate decides what an empty list does.
		HotSearchFragment.populate(fragment, (List) items);
		return Unit.INSTANCE;
	}
}
