/*
 * Builds the full-screen privacy consent dialog and a second confirmation dialog, filling their
 * texts with linked agreement spans. The constructor inflates the main layout and checks its
 * required children, then builds the confirmation dialog, and finally inserts one of two action
 * panels into the main dialog's container depending on showAction. The strict panel wires its
 * agree button and the main disagree button; the default panel hides the main disagree button and
 * wires its own agree and quit buttons plus both confirmation buttons. Both dialogs are stored but
 * never shown by this class.
 */
package app.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.support.AppHelper;
import com.mivovex.android.rocketbrowser.databinding.LayoutPrivacyActionDefaultBinding;
import com.mivovex.android.rocketbrowser.databinding.LayoutPrivacyActionStrictBinding;
import com.mivovex.android.rocketbrowser.ui.BaseActivity;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import compat.CompatHelper;
import extensions.ViewExtensionsKt;
import callback.ConfirmCallback;
import listeners.BindingClickListener;
import span.LinkSpan;
import style.LinkStyle;

public final class PrivacyDialogBuilder {
    /**
     * Kept so createAgreementText can resolve the policy and service URLs and the link style after
     * construction.
     */
    public final Context context;
    public final AppCompatDialog dialog;

    /**
     * Second dialog whose title demands consent; its agree and disagree buttons receive listeners
     * only in the default branch of the constructor.
     */
    public final AppCompatDialog confirmDialog;

    public PrivacyDialogBuilder(BaseActivity activity, boolean showAction, ConfirmCallback agreeAction, ConfirmCallback disagreeAction) {
        this.context = activity;

        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy, null, false);
        // Lookups whose result is discarded still act as checks: a missing view throws during
        // construction rather than later when the layout is used.
        requireView(rootView, R.id.ad_container);
        TextView btnDisagree = requireView(rootView, R.id.btn_disagree);
        requireView(rootView, R.id.business_tv);
        TextView tvContent = requireView(rootView, R.id.content);
        requireView(rootView, R.id.content_any);
        FrameLayout container = requireView(rootView, R.id.privacy_action_container);
        requireView(rootView, R.id.tv_content1);
        requireView(rootView, R.id.tv_content2);
        requireView(rootView, R.id.tv_content3);

        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout contentView = (ConstraintLayout) rootView;
        AppCompatDialog dialog = new AppCompatDialog(activity, R.style.PrivacyDialog_Default);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Back press and outside taps are both disabled, leaving the buttons as the user's way to
        // answer.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        this.dialog = dialog;


        TextView businessTv = contentView.findViewById(R.id.business_tv);
        if (businessTv != null) {
            String shortAppName = CompatHelper.getShortName();
            // 名称为空时不加括号
            businessTv.setText("尊敬的Android用户 " + (shortAppName.length() == 0 ? shortAppName : "（" + shortAppName + "）"));
        }

        // Without LinkMovementMethod the LinkSpan ranges would render but taps on them would not
        // reach the spans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // 处理content
        {
            CompatHelper.getShortName();
            // Main body: plain text with the privacy policy and user agreement titles turned into
            // LinkSpans carrying the policy and service URLs from AppHelper.
            SpannableStringBuilder strBuilder = new SpannableStringBuilder();
            strBuilder
                    .append("您好!根据我国最新的法律法规及监管政策的要求，我们认真修订了")
                    .append(ViewExtensionsKt.linkText("《隐私政策》", new LinkSpan(
                            AppHelper.getPolicyUrl(context),
                            LinkStyle.from(context),
                            "隐私政策")))
                    .append("和")
                    .append(ViewExtensionsKt.linkText("《用户协议》", new LinkSpan(
                            AppHelper.getServiceUrl(context),
                            LinkStyle.from(context),
                            "用户协议")))
                    .append(
                            "，并向您及时推送本提示，请您仔细阅读并确保充分理解软件相关条款。"
                    );

            // Wrapped in SpannedString so the TextView gets an immutable copy of the text and its
            // spans.
            tvContent.setText(new SpannedString(strBuilder));
        }

        {
            TextView tvContent2 = contentView.findViewById(R.id.tv_content1);
            if (tvContent2 != null) {
                tvContent2.setText(
                        "您可以了解我们会收集您个人信息的类型，了解我们如何收集、使用、存储您的个人信息，以及您拥有哪些权利等等事项。"
                                + "\n\n未经过您的同意，我们不会向第三方主动提供、分享您的信息;"
                                + "\n\n如您同意，请点击“同意”按钮以确认我们将严格按照上述政策向您提供服务;如点击“不同意”按钮，您可能无法使用我们提供的贴心服务和完整功能。");
            }
        }

        {
            TextView tvContent3 = contentView.findViewById(R.id.tv_content2);
            if (tvContent3 != null) {
                tvContent3.setText(
                        "\n在使用过程中，为了向您提供更好的服务我们需要获取以下权限和信息\n"
                );
            }
        }

        {
            TextView tvContent4 = contentView.findViewById(R.id.tv_content3);
            if (tvContent4 != null) {
                // The app name from resources is inserted twice into the permission explanation.
                String appName = activity.getResources().getString(R.string.app_name);
                tvContent4.setText(
                        "读取"
                                + appName
                                + "权限信息时为了"
                                + appName
                                + "，提供区域化功能服务"
                                + "\n\n设备信息：我们会收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件安装版本、日志信息，并根据不同使用场景所获取相关权限"
                );
            }
        }

        // 确认框 + 拒绝
        View confirmDialogView = LayoutInflater.from(activity).inflate(R.layout.layout_privacy_confirm, null, false);
        QMUIRoundButton confirmDialogBtnAgree = requireView(confirmDialogView, R.id.btn_agree);
        AppCompatButton confirmDialogBtnDisagree = requireView(confirmDialogView, R.id.btn_disagree);
        // Checked only for presence; the confirmation root must also be a FrameLayout for the cast
        // below.
        requireView(confirmDialogView, R.id.content);
        AppCompatTextView titleView = requireView(confirmDialogView, R.id.title);
        FrameLayout confirmRoot = (FrameLayout) confirmDialogView;
        String appName = activity.getResources().getString(R.string.app_name);
        // The title is the fixed consent prompt followed directly by the app name, with no
        // separator.
        titleView.setText("您需要同意本隐私政策才能继续使用".concat(appName));
        AppCompatDialog confirmDialog = new AppCompatDialog(activity, R.style.PrivacyDialog_Default);
        confirmDialog.setContentView(confirmRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);

        this.confirmDialog = confirmDialog;


        // True selects the strict panel, which has a consent checkbox and keeps the main disagree
        // button visible; false selects the default panel with agree and quit buttons.
        if (showAction) {
            // strict action
            View actionView = LayoutInflater.from(activity).inflate(R.layout.layout_privacy_action_strict, null, false);
            QMUIRoundButton btnAgree = requireView(actionView, R.id.btn_agree);
            AppCompatCheckBox checkboxView = requireView(actionView, R.id.checkbox);
            requireView(actionView, R.id.ll_link);
            AppCompatTextView linkView = requireView(actionView, R.id.privacy_link);
            requireView(actionView, R.id.privacy_link1);
            ConstraintLayout actionRoot = (ConstraintLayout) actionView;
            // The binding bundles root, agree button, checkbox and link view so the kind-5 agree
            // listener receives them together with agreeAction and this builder.
            LayoutPrivacyActionStrictBinding binding = new LayoutPrivacyActionStrictBinding(actionRoot, btnAgree, checkboxView, linkView);


            container.addView(actionRoot);

            ViewExtensionsKt.setOnClick(btnAgree, new BindingClickListener(5, binding, agreeAction, this));
            TextView privacyLink1View = actionRoot.findViewById(R.id.privacy_link1);
            if (privacyLink1View != null) {
                privacyLink1View.setText("您可以通过点击协议链接阅读完整版内容，了解全部的条款详细内容。");
            }
            // Link movement method again so the service and privacy spans from
            // createAgreementText(true) are clickable.
            linkView.setMovementMethod(LinkMovementMethod.getInstance());
            linkView.setText(createAgreementText(true));
            // In this branch the main disagree button is bound to disagreeAction through
            // CallbackClickAction.
            ViewExtensionsKt.setOnClick(btnDisagree, new CallbackClickAction(this, disagreeAction));
        } else {
            View actionView = LayoutInflater.from(activity).inflate(R.layout.layout_privacy_action_default, null, false);

            AppCompatTextView agreeTextView = requireView(actionView, R.id.agree_text);
            QMUIRoundLinearLayout btnAgree = requireView(actionView, R.id.btn_agree);
            requireView(actionView, R.id.btn_quit);
            QMUISpanTouchFixTextView linkView = requireView(actionView, R.id.privacy_link);
            ConstraintLayout actionRoot = (ConstraintLayout) actionView;
            // The default binding holds the agree text, agree layout and link view, and is passed
            // to the kind-6 agree listener.
            LayoutPrivacyActionDefaultBinding binding = new LayoutPrivacyActionDefaultBinding(actionRoot, agreeTextView, btnAgree, linkView);

            container.addView(actionRoot);

            linkView.setMovementMethod(LinkMovementMethod.getInstance());
            // With false, createAgreementText returns one plain sentence without spans, so the
            // movement method set above has no links to act on.
            linkView.setText(createAgreementText(false));
            ViewExtensionsKt.setOnClick(btnAgree, new BindingClickListener(6, binding, agreeAction, this));

            // The confirmation dialog's agree button is recolored only in this branch.
            confirmDialogBtnAgree.setBackgroundColor(ContextCompat.getColor(activity, R.color.primaryBlue));
            // The main disagree button is hidden here, yet it still receives a listener below.
            btnDisagree.setVisibility(View.GONE);

            View btnQuit = actionRoot.findViewById(R.id.btn_quit);
            // Quit uses DialogClickAction with selector 0, and the hidden disagree button uses
            // selector 1, both on this builder.
            ViewExtensionsKt.setOnClick(btnQuit, new DialogClickAction(this, 0));

            // The confirmation buttons share CallbackClickAction, with selector 0 for agree and 1
            // for disagree, each holding its own callback.
            ViewExtensionsKt.setOnClick(confirmDialogBtnAgree, new CallbackClickAction(agreeAction, this, 0));

            ViewExtensionsKt.setOnClick(confirmDialogBtnDisagree, new CallbackClickAction(disagreeAction, this, 1));

            ViewExtensionsKt.setOnClick(btnDisagree, new DialogClickAction(this, 1));
        }
    }

    /**
     * Builds the link text for the action panel: true yields the service agreement and privacy
     * agreement titles as LinkSpans joined by plain words, false yields one plain sentence with no
     * links.
     */
    public final SpannedString createAgreementText(boolean showAction) {
        if (showAction) {
            SpannableStringBuilder strBuilder = new SpannableStringBuilder();
            strBuilder
                    .append("阅读并同意")
                    .append(ViewExtensionsKt.linkText("《服务协议》", new LinkSpan(
                            AppHelper.getServiceUrl(context),
                            LinkStyle.from(context),
                            "服务协议")))
                    .append("及")
                    .append(ViewExtensionsKt.linkText("《隐私协议》", new LinkSpan(
                            AppHelper.getPolicyUrl(context),
                            LinkStyle.from(context),
                            "隐私协议")));
            return new SpannedString(strBuilder);
        }
        SpannableStringBuilder strBuilder = new SpannableStringBuilder();
        strBuilder.append("您可以通过点击协议链接阅读完整版内容，了解全部的条款详细内容。");
        return new SpannedString(strBuilder);
    }

    // 与 ViewBinding 一致：缺少必需的子视图时抛出异常
    private static <T extends View> T requireView(View root, int id) {
        // Searches the root's children for the id; on a miss the exception message carries the
        // full resource name of the id.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
