/*
 * Coroutine body that pushes a received List of tab previews into the fragment's
 * tabPreviewAdapter. invoke builds a fresh instance through create, storing the list in items, and
 * runs invokeSuspend immediately. invokeSuspend builds a new list from items with toList and
 * submits that list.
 */
package app.browser;

import androidx.recyclerview.widget.ListAdapter;

import com.mivovex.android.rocketbrowser.ui.browser.TabPreviewFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TabPreviewListUpdate extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
	public Object items;
	public final TabPreviewFragment fragment;

	public TabPreviewListUpdate(TabPreviewFragment tabPreviewFragment, Continuation continuation) {
		super(2, continuation);
		fragment = tabPreviewFragment;
	}

	@Override
	public final Continuation create(Object obj, Continuation<?> continuation) {
		TabPreviewListUpdate tabPreviewListUpdate = new TabPreviewListUpdate(fragment, continuation);
		tabPreviewListUpdate.items = obj;
		return tabPreviewListUpdate;
	}

	@Override
	public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
		TabPreviewListUpdate tabPreviewListUpdate = (TabPreviewListUpdate) create((List) obj, continuation);
		Unit unit = Unit.INSTANCE;
		tabPreviewListUpdate.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		// toList builds a separate list from items, so the adapter is not handed the caller's own
		// list object. ListAdapter skips a submit of the very list object it already holds.
		List list = CollectionsKt.toList((List) items);
		ListAdapter listAdapter = fragment.tabPreviewAdapter;
		// tabPreviewAdapter must be set up before any list arrives. Otherwise this throws and
		// nothing is submitted.
		if (listAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("tabPreviewAdapter");
			throw null;
		}
		listAdapter.submitList(list);
		return Unit.INSTANCE;
	}
}
