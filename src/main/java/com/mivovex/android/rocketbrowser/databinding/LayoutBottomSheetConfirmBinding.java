/*
 * Wraps a bottom sheet footer holding a cancel button and a confirm button (btn_sure). bind
 * resolves both buttons in order inside an inflated root and builds the binding, and it reports
 * the first ID it cannot find.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding of layout_bottom_sheet_confirm: the cancel and confirm bar at the foot of a bottom sheet.
 */
public final class LayoutBottomSheetConfirmBinding implements ViewBinding {
    /**
     * Named root here, where most sibling bindings use rootView.
     */
    public final LinearLayout root;
    public final QMUIRoundButton btnCancel;
    public final QMUIRoundButton btnSure;

    public LayoutBottomSheetConfirmBinding(LinearLayout root, QMUIRoundButton btnCancel, QMUIRoundButton btnSure) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }

    public static LayoutBottomSheetConfirmBinding bind(View view) {
        // id always holds the ID currently being looked up, so a failed lookup reports that ID:
        // btn_cancel if the first lookup fails, btn_sure if only the second does.
        int id = R.id.btn_cancel;
        QMUIRoundButton btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_sure;
            QMUIRoundButton btnSure = ViewBindings.findChildViewById(view, id);
            if (btnSure != null) {
                return new LayoutBottomSheetConfirmBinding((LinearLayout) view, btnCancel, btnSure);
            }
        }
        // Reached only when a lookup returned null, because the one success path returns earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
