package com.mivovex.android.rocketbrowser.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding of layout_bottom_sheet_confirm: the cancel and sure buttons under a sheet or dialog.
 */
public final class LayoutBottomSheetConfirmBinding implements ViewBinding {
    public final LinearLayout root;
    public final QMUIRoundButton btnCancel;
    public final QMUIRoundButton btnSure;

    private LayoutBottomSheetConfirmBinding(LinearLayout root, QMUIRoundButton btnCancel, QMUIRoundButton btnSure) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }

    public static LayoutBottomSheetConfirmBinding bind(View view) {
        QMUIRoundButton btnCancel = view.findViewById(R.id.btn_cancel);
        QMUIRoundButton btnSure = view.findViewById(R.id.btn_sure);
        if (btnCancel == null || btnSure == null) {
            int id = btnCancel == null ? R.id.btn_cancel : R.id.btn_sure;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new LayoutBottomSheetConfirmBinding((LinearLayout) view, btnCancel, btnSure);
    }
}
