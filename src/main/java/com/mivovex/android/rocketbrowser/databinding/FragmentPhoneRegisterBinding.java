/*
 * Carries the views of the phone sign-up form: the number and code inputs, the send-code button
 * with its countdown text, the agreement checkbox with its tap area and policy link, the submit
 * button and the top bar. The constructor only stores the views it is given and looks none of them
 * up, so the caller must pass each one already found. getRoot returns the root they all sit under.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivovex.android.rocketbrowser.views.SkinCheckBox;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentPhoneRegisterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QMUIRoundButton btnPhoneRegister;
    public final AppCompatButton btnSendCode;
    public final SkinCheckBox checkbox;
    /**
     * clickArea is typed as a bare View, so callers can reach it only through the View API.
     */
    public final View clickArea;
    public final AppCompatEditText editCode;
    public final AppCompatEditText editPhone;
    public final AppCompatTextView privacyLink;
    public final AppCompatTextView textCountDown;
    public final QMUITopBar topBar;

    /**
     * No argument is checked, so a null view passed in stays null in its field.
     */
    public FragmentPhoneRegisterBinding(ConstraintLayout rootView, QMUIRoundButton btnPhoneRegister,
            AppCompatButton btnSendCode, SkinCheckBox checkbox, View clickArea,
            AppCompatEditText editCode, AppCompatEditText editPhone, AppCompatTextView privacyLink,
            AppCompatTextView textCountDown, QMUITopBar topBar) {
        this.rootView = rootView;
        this.btnPhoneRegister = btnPhoneRegister;
        this.btnSendCode = btnSendCode;
        this.checkbox = checkbox;
        this.clickArea = clickArea;
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.privacyLink = privacyLink;
        this.textCountDown = textCountDown;
        this.topBar = topBar;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
