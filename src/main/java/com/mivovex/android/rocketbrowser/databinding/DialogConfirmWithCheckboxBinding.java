/*
 * Holds the dialog's views in typed fields: the constructor stores the root, the cancel and sure
 * buttons, the checkbox, the body text and the title exactly as given, and getRoot returns that
 * root. There is no lookup or null check, and no inflate or bind here, so each field is only as
 * valid as what the caller passes.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * Binding of dialog_confirm_with_checkbox: a confirm dialog with a "don't ask again" checkbox
 * (ConfirmWithCheckboxDialog looks the views up itself).
 */
public final class DialogConfirmWithCheckboxBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final QMUIRoundButton btnCancel;
    public final QMUIRoundButton btnSure;
    public final AppCompatCheckBox checkbox;
    public final QMUISpanTouchFixTextView content;
    public final AppCompatTextView title;

    /**
     * Arguments map to fields purely by position, so the two QMUIRoundButton arguments can be
     * swapped with no type error.
     */
    public DialogConfirmWithCheckboxBinding(ConstraintLayout root, QMUIRoundButton btnCancel, QMUIRoundButton btnSure,
                                            AppCompatCheckBox checkbox, QMUISpanTouchFixTextView content,
                                            AppCompatTextView title) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.checkbox = checkbox;
        this.content = content;
        this.title = title;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
