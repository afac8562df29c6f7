/*
 * Builds, entirely in its constructor, a message-style dialog whose text carries two tappable
 * agreement links, with confirm and cancel buttons whose listeners receive this dialog. First it
 * checks that the inflated layout has its required children, so a layout lacking one fails at
 * construction with that view's resource name. The link URLs and the app name come from AppHelper
 * and AppInfo. The caller's ConfirmCallback reaches only the confirm button. Showing and
 * dismissing are inherited from QMUIBaseDialog.
 */
package com.mivovex.android.rocketbrowser.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import callback.ConfirmCallback;

import com.mivovex.android.rocketbrowser.databinding.LayoutBottomSheetConfirmBinding;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import unnamed.DefaultCallback;

import app.dialog.LoginConfirmClickListener;

import extensions.ViewExtensionsKt;

import info.AppInfo;

import skin.SkinManager;

import span.LinkSpan;

import state.AppState;

import app.support.AppHelper;

public final class LoginConfirmDialog extends QMUIBaseDialog {

    public LoginConfirmDialog(Context context, ConfirmCallback listener) {
        super(context, R.style.MessageDialogStyle);
        LayoutBottomSheetConfirmBinding binding;
        TextView content;
        View view =
                LayoutInflater.from(context).inflate(R.layout.dialog_login_confirm, null, false);
        int id;
        // Each lookup writes its resource ID into id before testing it, so when the chain falls
        // through, the exception below names the first missing view. The block is left by break
        // only after binding and content are both set, which is what lets them be used after it.
        missingId:
        {
            View buttonGroup = ViewBindings.findChildViewById(view, id = R.id.button_group);
            if (buttonGroup != null) {
                LayoutBottomSheetConfirmBinding bindingButtonGroup =
                        LayoutBottomSheetConfirmBinding.bind(buttonGroup);
                content = ViewBindings.findChildViewById(view, id = R.id.content);
                if (content != null) {
                    // privacy_container and title must exist, but neither is kept.
                    if (ViewBindings.findChildViewById(view, id = R.id.privacy_container) != null) {
                        if (ViewBindings.findChildViewById(view, id = R.id.title) != null) {
                            setSkinManager(SkinManager.getInstance(context));
                            setContentView(
                                    (ConstraintLayout) view,
                                    new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                            );
                            binding = bindingButtonGroup;
                            break missingId;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // LinkMovementMethod passes taps on spans in content to their click handlers; without it
        // the links would render but not respond.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        AppState.prepare();

        String serviceAgreement = "《服务协议》";
        String privacyAgreement = "《隐私协议》";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("我已阅读并同意")
            .append(ViewExtensionsKt.linkText(serviceAgreement,
                    new LinkSpan(AppHelper.getServiceUrl(context), AppInfo.getAppName(context), "服务协议")))
            .append("和")
            .append(ViewExtensionsKt.linkText(privacyAgreement,
                    new LinkSpan(AppHelper.getPolicyUrl(context), AppInfo.getAppName(context), "隐私协议")));
        // SpannedString takes an immutable copy of the built text and its spans before it is set
        // on the view.
        SpannedString ss = new SpannedString(stringBuilder);
        content.setText(ss);

        QMUIRoundButton btnSure = binding.btnSure;
        // The confirm button receives the caller's listener. Cancel gets DefaultCallback.INSTANCE
        // instead, so in this constructor the caller's callback is never given to the cancel
        // listener.
        ViewExtensionsKt.setOnClick(btnSure, new LoginConfirmClickListener(listener, this, 0));

        QMUIRoundButton btnCancel = binding.btnCancel;
        ViewExtensionsKt.setOnClick(btnCancel, new LoginConfirmClickListener(DefaultCallback.INSTANCE, this, 1));
    }


}
