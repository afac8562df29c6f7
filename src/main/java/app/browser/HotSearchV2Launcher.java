/*
 * Coroutine body that receives a CoroutineScope and starts one collector for a HotSearchV2Fragment
 * on it. create keeps the scope in the scope field on a fresh instance, and invoke runs
 * invokeSuspend right away. invokeSuspend returns without waiting for the collector.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchV2Fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HotSearchV2Launcher extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
	public Object scope;
	public final HotSearchV2Fragment fragment;

	public HotSearchV2Launcher(HotSearchV2Fragment hotSearchV2Fragment, Continuation continuation) {
		super(2, continuation);
		fragment = hotSearchV2Fragment;
	}

	@Override
	public final Continuation create(Object obj, Continuation<?> continuation) {
		HotSearchV2Launcher hotSearchV2Launcher = new HotSearchV2Launcher(fragment, continuation);
		hotSearchV2Launcher.scope = obj;
		return hotSearchV2Launcher;
	}

	@Override
	public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
		HotSearchV2Launcher hotSearchV2Launcher = (HotSearchV2Launcher) create((CoroutineScope) obj, continuation);
		Unit unit = Unit.INSTANCE;
		hotSearchV2Launcher.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		// launch the collector on the scope with default context and start
		com.qmuiteam.qmui.arch.effect.a_2.S((CoroutineScope) scope, null, 0, (s, c) -> HotSearchFlowCollectorKt.HotSearchFlowCollector(fragment, c), 3);
		return Unit.INSTANCE;
	}
}
