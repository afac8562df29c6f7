/*
 * Builds the phone registration screen and wires its controls to handlers. onCreateView inflates
 * fragment_phone_register and looks up each required child in turn, then either builds
 * FragmentPhoneRegisterBinding or throws naming the first missing id. onViewCreated relies on that
 * binding being set. Text watchers, click listeners and a checkbox listener are all created with
 * this fragment and a small int tag. updateSubmitButton enables the submit button only when both
 * fields hold text. The view model is created on the first getViewModel call, and onViewCreated
 * launches ReportFailureCallback with the view lifecycle owner's scope.
 */
package com.mivovex.android.rocketbrowser.ui.register;

import app.support.AppHelper;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.browser.FragmentActivityProvider;
import delegates.ViewModelInitializer;

import extensions.ViewExtensionsKt;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.mivovex.android.rocketbrowser.databinding.FragmentPhoneRegisterBinding;
import com.mivovex.android.rocketbrowser.views.SkinCheckBox;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import auth.CheckedChangeListener;
import auth.ReportFailureCallback;
import auth.PhoneTextWatcher;
import auth.PhoneClickListener;

import y4.h0_2;

public final class PhoneRegisterFragment extends QMUIFragment {

    public static final int INITIAL_STEP = 0;
    /**
     * Set only in onCreateView and read by onViewCreated and updateSubmitButton; it stays null
     * until onCreateView succeeds, so neither may run before it.
     */
    public FragmentPhoneRegisterBinding binding;
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read must not race across threads.
     */
    public final Lazy lazyViewModel = h0_2.X(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new FragmentActivityProvider(this, 15), 15));

    /**
     * Static, so code holding only a fragment reference can reach the view model; the first call
     * creates it.
     */
    public static final RegisterViewModel getViewModel(PhoneRegisterFragment fragment) {
        return (RegisterViewModel) fragment.lazyViewModel.getValue();
    }

    @Override
    public final View onCreateView() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false; the view is returned from this method
        // rather than attached here.
        View rootView = inflater.inflate(R.layout.fragment_phone_register, null, false);
        // i always holds the id currently being checked, so when a lookup returns null, the code
        // after the nested checks names exactly that id.
        int i = R.id.app_name;
        // appName, ivLoginSms, ivLoginWx, labelPhone, labelVerifyCode, llPhone, llSms and
        // rlSendCode are checked only for presence and are not passed into the binding. The layout
        // must still contain each of them, or this method throws.
        AppCompatTextView appName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.app_name);
        if (appName != null) {
            i = R.id.btn_phone_register;
            QMUIRoundButton btnPhoneRegister = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, R.id.btn_phone_register);
            if (btnPhoneRegister != null) {
                i = R.id.btn_send_code;
                AppCompatButton btnSendCode = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_send_code);
                if (btnSendCode != null) {
                    i = R.id.checkbox;
                    SkinCheckBox checkbox = (SkinCheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox);
                    if (checkbox != null) {
                        i = R.id.click_area;
                        View clickArea = ViewBindings.findChildViewById(rootView, R.id.click_area);
                        if (clickArea != null) {
                            i = R.id.edit_code;
                            AppCompatEditText editCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_code);
                            if (editCode != null) {
                                i = R.id.edit_phone;
                                AppCompatEditText editPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_phone);
                                if (editPhone != null) {
                                    i = R.id.iv_login_sms;
                                    ImageView ivLoginSms = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_login_sms);
                                    if (ivLoginSms != null) {
                                        i = R.id.iv_login_wx;
                                        ImageView ivLoginWx = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_login_wx);
                                        if (ivLoginWx != null) {
                                            i = R.id.label_phone;
                                            AppCompatTextView labelPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.label_phone);
                                            if (labelPhone != null) {
                                                i = R.id.label_verify_code;
                                                AppCompatTextView labelVerifyCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.label_verify_code);
                                                if (labelVerifyCode != null) {
                                                    i = R.id.ll_phone;
                                                    ShapeLinearLayout llPhone = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_phone);
                                                    if (llPhone != null) {
                                                        i = R.id.ll_sms;
                                                        ShapeConstraintLayout llSms = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll_sms);
                                                        if (llSms != null) {
                                                            i = R.id.privacy_link;
                                                            AppCompatTextView privacyLink = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.privacy_link);
                                                            if (privacyLink != null) {
                                                                i = R.id.rl_send_code;
                                                                RelativeLayout rlSendCode = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_send_code);
                                                                if (rlSendCode != null) {
                                                                    i = R.id.text_count_down;
                                                                    AppCompatTextView textCountDown = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_count_down);
                                                                    if (textCountDown != null) {
                                                                        i = R.id.top_bar;
                                                                        QMUITopBar topBar = (QMUITopBar) ViewBindings.findChildViewById(rootView, R.id.top_bar);
                                                                        if (topBar != null) {
                                                                            // Ten views go into the binding: the root plus nine
                                                                            // children. Because the root is cast to
                                                                            // ConstraintLayout, the layout's root element must
                                                                            // be one, or the cast throws ClassCastException.
                                                                            binding = new FragmentPhoneRegisterBinding((ConstraintLayout) rootView, btnPhoneRegister, btnSendCode,
                                                                                    checkbox, clickArea, editCode,
                                                                                    editPhone, privacyLink, textCountDown,
                                                                                    topBar);
                                                                            ConstraintLayout root = binding.getRoot();
                                                                            h0_2.k(root, "getRoot(...)");
                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with i naming that view. For example, a
        // layout lacking top_bar gives "Missing required view with ID: " followed by the full
        // resource name of top_bar.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View rootView) {
        h0_2.l(rootView, "rootView");

        // The title is left empty; the top bar shows only the back button added next, whose
        // listener is tagged 0.
        binding.topBar.setTitle("");
        ViewExtensionsKt.onClick(binding.topBar.addLeftBackImageButton(), new PhoneClickListener(this, 0));

        // The phone and code fields get the same watcher class, told apart only by tag 0 here and
        // tag 1 below.
        binding.editPhone.addTextChangedListener(new PhoneTextWatcher(this, 0));

        // LinkMovementMethod makes clickable spans in the agreement text respond to taps; without
        // it, such spans would show but do nothing.
        binding.privacyLink.setMovementMethod(LinkMovementMethod.getInstance());
        binding.privacyLink.setText(AppHelper.buildAgreementText(requireContext()));

        binding.editCode.addTextChangedListener(new PhoneTextWatcher(this, 1));

        // Click area, send button, submit button and login icon get PhoneClickListener tags 1 to 4
        // in that order, while the checkbox uses CheckedChangeListener tag 0.
        ViewExtensionsKt.onClick(binding.clickArea, new PhoneClickListener(this, 1));

        binding.checkbox.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));

        ViewExtensionsKt.onClick(binding.btnSendCode, new PhoneClickListener(this, 2));

        ViewExtensionsKt.onClick(binding.btnPhoneRegister, new PhoneClickListener(this, 3));

        // Both alpha flags are set before the first updateSubmitButton call, so the very first
        // enabled state is already drawn with them.
        binding.btnPhoneRegister.setChangeAlphaWhenDisable(true);
        binding.btnPhoneRegister.setChangeAlphaWhenPress(true);
        // Called once here so the button starts disabled while the fields are empty; after this,
        // the button only changes when updateSubmitButton runs again.
        updateSubmitButton();

        // The login icon is found by id on the binding's root because the binding keeps no field
        // for it. onCreateView already required this id, so the lookup finds it.
        View loginIcon = binding.rootView.findViewById(R.id.iv_login_wx);
        h0_2.k(loginIcon, "findViewById(...)");
        ViewExtensionsKt.onClick(loginIcon, new PhoneClickListener(this, 4));

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        h0_2.k(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Given the view lifecycle owner's scope rather than the fragment's own, which ties
        // ReportFailureCallback to this view's lifetime.
        com.qmuiteam.qmui.arch.effect.a_2.S(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
                null,
                0,
                new ReportFailureCallback(this, null), 3);

    }

    // The submit button is enabled only when both phone and code are filled in.
    public final void updateSubmitButton() {
        // A null Editable counts as length 0, the same as an empty field.
        int phoneLength = binding.editPhone.getText() != null ? binding.editPhone.getText().length() : 0;
        int codeLength = binding.editCode.getText() != null ? binding.editCode.getText().length() : 0;
        // Any single character counts as filled, with no check of format or length. For example,
        // phone "1" with an empty code gives 1 and 0, so isValid is false.
        boolean isValid = phoneLength > 0 && codeLength > 0;
        binding.btnPhoneRegister.setEnabled(isValid);
    }

}
