/*
 * Coroutine body that reacts to a new tab count on a BrowserActivity. invoke makes a fresh
 * instance through create, which stores the count, and runs invokeSuspend immediately.
 * invokeSuspend writes the count label and toggles the textTabMore view. It also opens a page with
 * an empty URL when the tab controller holds no tabs.
 */
package app.browser;

import androidx.appcompat.widget.AppCompatTextView;

import app.view.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.ActivityBrowserBinding;
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TabCountLabelUpdate extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
	public int count;
	public final BrowserActivity activity;

	public TabCountLabelUpdate(BrowserActivity browserActivity, Continuation continuation) {
		super(2, continuation);
		activity = browserActivity;
	}

	@Override
	public final Continuation create(Object obj, Continuation<?> continuation) {
		TabCountLabelUpdate tabCountLabelUpdate = new TabCountLabelUpdate(activity, continuation);
		tabCountLabelUpdate.count = ((Number) obj).intValue();
		return tabCountLabelUpdate;
	}

	@Override
	public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
		TabCountLabelUpdate tabCountLabelUpdate = (TabCountLabelUpdate) create(Integer.valueOf(((Number) obj).intValue()), continuation);
		Unit unit = Unit.INSTANCE;
		tabCountLabelUpdate.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		int tabCount = this.count;
		// Non-positive counts give an empty label, and counts above 20 are capped: 0 gives "", 7
		// gives "7" and 35 gives "20".
		String str = tabCount <= 0 ? "" : tabCount <= 20 ? String.valueOf(tabCount) : "20";
		ActivityBrowserBinding activityBrowserBinding = activity.binding;
		if (activityBrowserBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		activityBrowserBinding.tabCountText.setText(str);
		ActivityBrowserBinding activityBrowserBinding3 = activity.binding;
		if (activityBrowserBinding3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		AppCompatTextView appCompatTextView2 = activityBrowserBinding3.textTabMore;
		Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "textTabMore");
		// The extra view uses its own threshold of 9. A count of 10 shows "10" together with the
		// view, while 9 shows "9" without it.
		ViewExtensionsKt.setVisible(appCompatTextView2, tabCount > 9);
		// This checks the controller's tab list rather than count, so it runs whatever number was
		// received.
		if (activity.getTabController().getTabs().isEmpty()) {
			activity.openUrl("");
		}
		return Unit.INSTANCE;
	}
}
