/*
 * Holds the views of the default privacy consent action area so the consent screen can reach them
 * as fields: the agree button, its text and the note. All of them come in through the constructor
 * with no checks.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/** Binding of layout_privacy_action_default: agree button with its text, and the agreement note. */
public final class LayoutPrivacyActionDefaultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView agreeText;
    public final QMUIRoundLinearLayout btnAgree;
    /**
     * A QMUISpanTouchFixTextView, QMUI's text view for touchable spans, so links inside the note
     * can respond to taps.
     */
    public final QMUISpanTouchFixTextView privacyLink;

    public LayoutPrivacyActionDefaultBinding(ConstraintLayout rootView, AppCompatTextView agreeText, QMUIRoundLinearLayout btnAgree, QMUISpanTouchFixTextView privacyLink) {
        this.rootView = rootView;
        this.agreeText = agreeText;
        this.btnAgree = btnAgree;
        this.privacyLink = privacyLink;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
