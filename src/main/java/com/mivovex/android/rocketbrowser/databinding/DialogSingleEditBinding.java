/*
 * Holds the views of a single-field edit dialog. The constructor stores the root, the cancel,
 * refresh and sure buttons, the edit text and the title as passed, with no lookup or check, and
 * getRoot returns the root.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding of dialog_single_edit; SingleEditDialog looks the views up itself.
 */
public final class DialogSingleEditBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QMUIRoundButton btnCancel;
    public final QMUIAlphaImageButton btnRefresh;
    public final QMUIRoundButton btnSure;
    public final AppCompatEditText content;
    public final AppCompatTextView title;

    /**
     * btnRefresh is a QMUIAlphaImageButton while the other two are QMUIRoundButton, so only cancel
     * and sure can be swapped by argument order without a type error.
     */
    public DialogSingleEditBinding(ConstraintLayout rootView, QMUIRoundButton btnCancel, QMUIAlphaImageButton btnRefresh,
            QMUIRoundButton btnSure, AppCompatEditText content, AppCompatTextView title) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRefresh = btnRefresh;
        this.btnSure = btnSure;
        this.content = content;
        this.title = title;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
