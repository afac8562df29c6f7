/*
 * Holds the strict privacy consent area's views under one ConstraintLayout: a round agree button,
 * a consent checkbox and the links text.
 */
package com.mivovex.android.rocketbrowser.databinding;


import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/** Binding of layout_privacy_action_strict: agree button, consent checkbox and the agreement links. */
public final class LayoutPrivacyActionStrictBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QMUIRoundButton btnAgree;
    /**
     * The checkbox is a separate field from btnAgree, and this binding does not tie them together,
     * so any rule linking the tick to the button lives in the code that uses them.
     */
    public final AppCompatCheckBox checkbox;
    public final AppCompatTextView privacyLink;

    /**
     * Arguments mirror the field order, and no lookups or null checks happen here.
     */
    public LayoutPrivacyActionStrictBinding(ConstraintLayout rootView, QMUIRoundButton btnAgree, AppCompatCheckBox checkbox, AppCompatTextView privacyLink) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.checkbox = checkbox;
        this.privacyLink = privacyLink;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
