/*
 * Coroutine body that applies a privacy-mode boolean to a TabPreviewFragment's layout. invoke
 * builds a fresh instance through create, which unboxes the value into privacyMode, and runs
 * invokeSuspend immediately. invokeSuspend selects a tab and skin in the privacy-mode tab layout
 * and shows or hides the privacy background. It then either applies the status bar to the hosting
 * activity or calls restorePreview. previewBinding is read twice, and either read throws if the
 * binding has not been set.
 */
package app.browser;

import android.view.View;

import app.dialog.SkinApplier;
import skin.SkinManager;
import app.view.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.LayoutTabPreviewBinding;
import com.mivovex.android.rocketbrowser.ui.browser.TabPreviewFragment;
import com.mivovex.android.rocketbrowser.views.SkinTabLayout;
import com.cshzm.hbrowser.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyModeToggle extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
	public boolean privacyMode;
	public final TabPreviewFragment fragment;

	public PrivacyModeToggle(TabPreviewFragment tabPreviewFragment, Continuation continuation) {
		super(2, continuation);
		fragment = tabPreviewFragment;
	}

	@Override
	public final Continuation create(Object obj, Continuation<?> continuation) {
		PrivacyModeToggle privacyModeToggle = new PrivacyModeToggle(fragment, continuation);
		privacyModeToggle.privacyMode = ((Boolean) obj).booleanValue();
		return privacyModeToggle;
	}

	@Override
	public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
		PrivacyModeToggle privacyModeToggle = (PrivacyModeToggle) create(Boolean.valueOf(((Boolean) obj).booleanValue()), continuation);
		Unit unit = Unit.INSTANCE;
		privacyModeToggle.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure(obj);
		boolean enabled = this.privacyMode;
		LayoutTabPreviewBinding layoutTabPreviewBinding = fragment.previewBinding;
		// previewBinding must be set before this runs. Otherwise an uninitialized-property
		// exception is thrown before any view changes.
		if (layoutTabPreviewBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("previewBinding");
			throw null;
		}
		SkinTabLayout skinTabLayout = (SkinTabLayout) layoutTabPreviewBinding.getRoot().findViewById(R.id.tab_privacy_mode_layout);
		// The tab layout is looked up by id and may be absent. In that case, tab selection and
		// skinning are skipped, but the background and status-bar steps still run.
		if (skinTabLayout != null) {
			// When enabled, the tab at index 1 is selected with the traceless-tab skin; when
			// disabled, the tab at index 0 is selected with the primary-text-tab skin. A missing
			// tab skips only the select call, not the skin.
			if (enabled) {
				TabLayout.Tab tabAt2 = skinTabLayout.getTabAt(1);
				if (tabAt2 != null) {
					tabAt2.select();
				}
				SkinManager.applySkin(skinTabLayout, SkinApplier.Companion.getTracelessTab());
			} else {
				TabLayout.Tab tabAt3 = skinTabLayout.getTabAt(0);
				if (tabAt3 != null) {
					tabAt3.select();
				}
				SkinManager.applySkin(skinTabLayout, SkinApplier.Companion.getPrimaryTextTab());
			}
		}
		LayoutTabPreviewBinding layoutTabPreviewBinding2 = fragment.previewBinding;
		if (layoutTabPreviewBinding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("previewBinding");
			throw null;
		}
		View view = layoutTabPreviewBinding2.privacyBackground;
		Intrinsics.checkNotNullExpressionValue(view, "privacyBackground");
		ViewExtensionsKt.setVisible(view, enabled);
		if (enabled) {
			ViewExtensionsKt.applyStatusBar(fragment.requireActivity());
		} else {
			fragment.restorePreview();
		}
		return Unit.INSTANCE;
	}
}
