/*
 * Coroutine body that applies a new shortcut list to a BrowserFragment. invoke builds a fresh
 * instance holding the list via create and runs invokeSuspend immediately. invokeSuspend submits
 * the list to the fragment's shortCutEntryAdapter and leaves editing mode when the list becomes
 * empty while an edit snackbar exists. It finally posts a delayed task on the content view.
 */
package app.browser;

import com.google.android.material.snackbar.Snackbar;

import com.mivovex.android.rocketbrowser.databinding.FragmentBrowserBinding;
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;
import com.mivovex.android.rocketbrowser.ui.browser.adapter.ShortCutEntryAdapter;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShortCutListUpdate extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
	public Object items;
	public final BrowserFragment fragment;

	public ShortCutListUpdate(BrowserFragment browserFragment, Continuation continuation) {
		super(2, continuation);
		fragment = browserFragment;
	}

	@Override
	public final Continuation create(Object obj, Continuation<?> continuation) {
		ShortCutListUpdate shortCutListUpdate = new ShortCutListUpdate(fragment, continuation);
		shortCutListUpdate.items = obj;
		return shortCutListUpdate;
	}

	@Override
	public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
		ShortCutListUpdate shortCutListUpdate = (ShortCutListUpdate) create((List) obj, continuation);
		Unit unit = Unit.INSTANCE;
		shortCutListUpdate.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		List list = (List) items;
		ShortCutEntryAdapter shortCutEntryAdapter = fragment.shortCutEntryAdapter;
		// The adapter must already be set up. If it is unset, this throws before the list is
		// submitted.
		if (shortCutEntryAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("shortCutEntryAdapter");
			throw null;
		}
		shortCutEntryAdapter.submitList(list);
		// Editing ends only for an empty list with a snackbar present. For example, an empty list
		// arriving while editSnackbar is set turns editing off and dismisses the snackbar. A
		// non-empty list, or no snackbar, leaves both alone.
		if (list.isEmpty() && fragment.editSnackbar != null) {
			ShortCutEntryAdapter shortCutEntryAdapter3 = fragment.shortCutEntryAdapter;
			if (shortCutEntryAdapter3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("shortCutEntryAdapter");
				throw null;
			}
			shortCutEntryAdapter3.setEditing(false);
			Snackbar editSnackbar = fragment.editSnackbar;
			if (editSnackbar == null) {
				Intrinsics.throwUninitializedPropertyAccessException("editSnackbar");
				throw null;
			}
			editSnackbar.dismiss();
		}
		// binding is checked only after the adapter work. An unset binding therefore throws after
		// the list has already been submitted.
		FragmentBrowserBinding fragmentBrowserBinding = fragment.binding;
		if (fragmentBrowserBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// posts the fragment's runnable with selector 10 after 500 ms
		fragmentBrowserBinding.contentView.postDelayed(new androidx.compose.ui.text.input.b(fragment, 10), 500L);
		return Unit.INSTANCE;
	}
}
