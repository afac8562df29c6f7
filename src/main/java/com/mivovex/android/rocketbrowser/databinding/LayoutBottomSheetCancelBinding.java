/*
 * Wraps the cancel bar's root LinearLayout and its single round cancel button. bind looks the
 * button up inside an already inflated view and fails at once when the layout lacks it.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding of layout_bottom_sheet_cancel: the cancel bar at the foot of a bottom sheet.
 */
public final class LayoutBottomSheetCancelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final QMUIRoundButton btnCancel;

    public LayoutBottomSheetCancelBinding(LinearLayout rootView, QMUIRoundButton btnCancel) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * view must be the layout's root LinearLayout. Any other root type fails the cast with
     * ClassCastException, after the button has been found.
     */
    public static LayoutBottomSheetCancelBinding bind(View view) {
        QMUIRoundButton btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel == null) {
            // The message carries the full resource name of the missing ID, read from the view's
            // resources, so a layout mismatch names itself in the stack trace.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_cancel)));
        }
        return new LayoutBottomSheetCancelBinding((LinearLayout) view, btnCancel);
    }
}
