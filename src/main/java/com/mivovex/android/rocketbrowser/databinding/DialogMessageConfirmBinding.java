/*
 * Same holder shape as the checkbox confirm dialog, without the checkbox. The constructor stores
 * the root, the cancel and sure buttons, the body text and the title as passed, checks nothing,
 * and getRoot returns the root.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * Binding of dialog_message_confirm; MessageConfirmDialog looks the views up itself.
 */
public final class DialogMessageConfirmBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QMUIRoundButton btnCancel;
    public final QMUIRoundButton btnSure;
    public final QMUISpanTouchFixTextView content;
    public final AppCompatTextView title;

    /**
     * btnCancel and btnSure share a type, so only argument position tells them apart.
     */
    public DialogMessageConfirmBinding(ConstraintLayout rootView, QMUIRoundButton btnCancel, QMUIRoundButton btnSure,
            QMUISpanTouchFixTextView content, AppCompatTextView title) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.content = content;
        this.title = title;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
