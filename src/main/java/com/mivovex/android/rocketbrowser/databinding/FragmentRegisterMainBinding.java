/*
 * Holds the views of the sign-up choice screen: the two entry controls, the agreement checkbox
 * with its tap area, and the policy link. Like the other constructor-only bindings, it stores what
 * it is given and returns the root from getRoot.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivovex.android.rocketbrowser.views.SkinCheckBox;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public final class FragmentRegisterMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QMUIRoundButton btnPhoneRegister;
    /**
     * This field is typed as a round frame layout rather than a button, so it is a container that
     * callers treat through the layout API.
     */
    public final QMUIRoundFrameLayout btnWechatLogin;
    public final SkinCheckBox checkbox;
    public final View clickArea;
    public final AppCompatTextView privacyLink;

    public FragmentRegisterMainBinding(ConstraintLayout rootView, QMUIRoundButton btnPhoneRegister,
            QMUIRoundFrameLayout btnWechatLogin, SkinCheckBox checkbox, View clickArea,
            AppCompatTextView privacyLink) {
        this.rootView = rootView;
        this.btnPhoneRegister = btnPhoneRegister;
        this.btnWechatLogin = btnWechatLogin;
        this.checkbox = checkbox;
        this.clickArea = clickArea;
        this.privacyLink = privacyLink;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
