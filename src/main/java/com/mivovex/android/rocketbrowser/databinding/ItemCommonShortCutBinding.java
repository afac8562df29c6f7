/*
 * Holds the views of one shortcut row: the round add button, icon, title and content text under a
 * constraint root. The constructor stores each view as given, and getRoot returns the root typed
 * as ConstraintLayout.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of item_common_short_cut: a favorites or history row (btn_iv_add is looked up by id).
 */
public final class ItemCommonShortCutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final QMUIRoundButton btnAdd;
    public final TextView content;
    public final ImageFilterView icon;
    public final TextView title;

    /**
     * No field is checked for null, so a binding built with an absent view carries that null to
     * its users.
     */
    public ItemCommonShortCutBinding(ConstraintLayout root, QMUIRoundButton btnAdd, TextView content, ImageFilterView icon, TextView title) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.content = content;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
