/*
 * Coroutine body that receives a CoroutineScope and starts ten collectors for a BrowserFragment on
 * it, each as a separate launch. create stores the scope on a fresh instance bound to the same
 * fragment, and invoke runs invokeSuspend immediately. invokeSuspend returns Unit as soon as the
 * launch calls have been issued; it does not wait for any collector to finish.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BrowserFragmentLauncher extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
	/**
	 * Held as Object because create receives it untyped. invoke casts its argument to
	 * CoroutineScope before passing it in, and invokeSuspend casts it back.
	 */
	public Object scope;
	public final BrowserFragment fragment;

	public BrowserFragmentLauncher(BrowserFragment browserFragment, Continuation continuation) {
		super(2, continuation);
		fragment = browserFragment;
	}

	@Override
	public final Continuation create(Object obj, Continuation<?> continuation) {
		BrowserFragmentLauncher browserFragmentLauncher = new BrowserFragmentLauncher(fragment, continuation);
		browserFragmentLauncher.scope = obj;
		return browserFragmentLauncher;
	}

	@Override
	public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
		BrowserFragmentLauncher browserFragmentLauncher = (BrowserFragmentLauncher) create((CoroutineScope) obj, continuation);
		Unit unit = Unit.INSTANCE;
		browserFragmentLauncher.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		// A value that is not a CoroutineScope fails on this cast before any collector is started.
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		// launch each collector on the scope with default context and start
		com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new BrowserFragmentFlowCollector(fragment, null), 3);
		com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new BrowserStateFlowCollector(fragment, null), 3);
		com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new BrowserFragmentGroupCollector(fragment, null), 3);
		com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new BrowserFragmentHistoryCollector(fragment, null), 3);
		com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new FavoriteStateCollector(fragment, null), 3);
		com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new BrowserFragmentStateCollector(fragment, null), 3);
		com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new FragmentOptionsCollector(fragment, null), 3);
		com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new FragmentRCollector(fragment, null), 3);
		com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new ShortCutEntryCollector(fragment, null), 3);
		// Each collector is built with a null continuation of its own. The fragment is the only
		// state it shares with this launcher.
		com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new BrowserFragmentCollector(fragment, null), 3);
		return Unit.INSTANCE;
	}
}
