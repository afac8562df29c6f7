/*
 * Coroutine body that pushes a received List into the fragment's weiboMarqueeAdapter and then
 * calls a on the adapter's view, if it has one. invoke makes a fresh instance through create,
 * storing the list in items, and runs invokeSuspend immediately.
 */
package app.browser;

import marquee.MarqueeAdapter;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;
import com.stx.xmarqueeview.XMarqueeView;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WeiboMarqueeUpdate extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
	public Object items;
	public final BrowserFragment fragment;

	public WeiboMarqueeUpdate(BrowserFragment browserFragment, Continuation continuation) {
		super(2, continuation);
		fragment = browserFragment;
	}

	@Override
	public final Continuation create(Object obj, Continuation<?> continuation) {
		WeiboMarqueeUpdate weiboMarqueeUpdate = new WeiboMarqueeUpdate(fragment, continuation);
		weiboMarqueeUpdate.items = obj;
		return weiboMarqueeUpdate;
	}

	@Override
	public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
		WeiboMarqueeUpdate weiboMarqueeUpdate = (WeiboMarqueeUpdate) create((List) obj, continuation);
		Unit unit = Unit.INSTANCE;
		weiboMarqueeUpdate.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		List list = (List) items;
		MarqueeAdapter weiboMarqueeAdapter = fragment.weiboMarqueeAdapter;
		// The adapter must be set up before any list arrives. Otherwise this throws and the list
		// is not applied.
		if (weiboMarqueeAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("weiboMarqueeAdapter");
			throw null;
		}
		// The list reference itself is stored, not a copy, so later changes the caller makes to
		// that list show up in the adapter.
		weiboMarqueeAdapter.list = list;
		XMarqueeView xMarqueeView = (XMarqueeView) weiboMarqueeAdapter.view;
		// When the adapter has no view, only the list is updated.
		if (xMarqueeView != null) {
			xMarqueeView.a();
		}
		return Unit.INSTANCE;
	}
}
