/*
 * Coroutine body that receives a CoroutineScope and starts two collectors for a TabPreviewFragment
 * on it. create stores the scope untyped on a fresh instance bound to the same fragment, and
 * invoke runs invokeSuspend immediately. invokeSuspend returns once both launch calls are issued,
 * without waiting on either collector.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.TabPreviewFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TabPreviewLauncher extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
	/**
	 * Held as Object. invoke casts to CoroutineScope before calling create, so a value of the
	 * wrong type fails in invoke, and invokeSuspend casts it again.
	 */
	public Object scope;
	public final TabPreviewFragment fragment;

	public TabPreviewLauncher(TabPreviewFragment tabPreviewFragment, Continuation continuation) {
		super(2, continuation);
		fragment = tabPreviewFragment;
	}

	@Override
	public final Continuation create(Object obj, Continuation<?> continuation) {
		TabPreviewLauncher tabPreviewLauncher = new TabPreviewLauncher(fragment, continuation);
		tabPreviewLauncher.scope = obj;
		return tabPreviewLauncher;
	}

	@Override
	public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
		TabPreviewLauncher tabPreviewLauncher = (TabPreviewLauncher) create((CoroutineScope) obj, continuation);
		Unit unit = Unit.INSTANCE;
		tabPreviewLauncher.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		// launch each collector on the scope with default context and start
		com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new TabPreviewFlowCollector(fragment, null), 3);
		com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new TabPreviewStateCollector(fragment, null), 3);
		return Unit.INSTANCE;
	}
}
