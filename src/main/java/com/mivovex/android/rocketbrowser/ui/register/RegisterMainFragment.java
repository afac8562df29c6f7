/*
 * Builds the registration entry screen. onCreateView inflates fragment_register_main and checks
 * each required child in turn, then builds FragmentRegisterMainBinding or throws with the name of
 * the first missing id. onViewCreated attaches RegisterClickListener instances tagged 1 to 3 to
 * the phone button, the click area and the other login button. It also makes the agreement text's
 * clickable spans respond to taps. Neither method reads lazyViewModel.
 */
package com.mivovex.android.rocketbrowser.ui.register;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.support.AppHelper;

import app.browser.FragmentActivityProvider;
import delegates.ViewModelInitializer;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.FragmentRegisterMainBinding;
import com.mivovex.android.rocketbrowser.views.SkinCheckBox;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import ga.a_2;

import auth.RegisterClickListener;

import y4.h0_2;

public final class RegisterMainFragment extends QMUIFragment implements a_2 {
    public FragmentRegisterMainBinding binding;
    /**
     * LazyThreadSafetyMode.NONE takes no lock on the first read, so reads must stay on one thread.
     */
    public final Lazy lazyViewModel = h0_2.X(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new FragmentActivityProvider(this, 16), 16));

    @Override
    public final View onCreateView() {
        LayoutInflater inflater = getLayoutInflater();
        View rootView = inflater.inflate(R.layout.fragment_register_main, null, false);
        // i tracks the id under test so the throw after the nested checks can name it; for
        // example, a layout without click_area leaves i at R.id.click_area.
        int i = R.id.app_logo;
        // appLogo is checked only for presence and is not passed to the binding, yet the layout
        // must still contain it or this method throws.
        QMUIRadiusImageView appLogo = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView, R.id.app_logo);
        if (appLogo != null) {
            i = R.id.btn_phone_register;
            QMUIRoundButton btnPhoneRegister = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, R.id.btn_phone_register);
            if (btnPhoneRegister != null) {
                i = R.id.btn_wechat_login;
                QMUIRoundFrameLayout btnWechatLogin = (QMUIRoundFrameLayout) ViewBindings.findChildViewById(rootView, R.id.btn_wechat_login);
                if (btnWechatLogin != null) {
                    i = R.id.checkbox;
                    SkinCheckBox checkbox = (SkinCheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox);
                    if (checkbox != null) {
                        i = R.id.click_area;
                        View clickArea = ViewBindings.findChildViewById(rootView, R.id.click_area);
                        if (clickArea != null) {
                            i = R.id.privacy_link;
                            AppCompatTextView privacyLink = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.privacy_link);
                            if (privacyLink != null) {
                                // The root is cast to ConstraintLayout, so the layout's root
                                // element must be one. checkbox is stored in the binding even
                                // though onViewCreated sets no listener on it.
                                binding = new FragmentRegisterMainBinding((ConstraintLayout) rootView, btnPhoneRegister, btnWechatLogin,
                                        checkbox, clickArea, privacyLink);
                                ConstraintLayout root = binding.getRoot();
                                h0_2.k(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i naming that view.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View rootView) {
        h0_2.l(rootView, "rootView");

        // The three click targets get tags 1, 2 and 3; no tag 0 is used here.
        ViewExtensionsKt.onClick(binding.btnPhoneRegister, new RegisterClickListener(this, 1));

        ViewExtensionsKt.onClick(binding.clickArea, new RegisterClickListener(this, 2));

        ViewExtensionsKt.onClick(binding.btnWechatLogin, new RegisterClickListener(this, 3));

        // The movement method is set so clickable spans in the agreement text react to taps.
        binding.privacyLink.setMovementMethod(LinkMovementMethod.getInstance());
        binding.privacyLink.setText(AppHelper.buildAgreementText(requireContext()));

    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
