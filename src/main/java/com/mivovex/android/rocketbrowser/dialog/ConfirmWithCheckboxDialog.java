/*
 * Shows a confirm dialog with a title, content text, a checkbox and sure/cancel buttons, inflated
 * from dialog_confirm_with_checkbox into a DialogConfirmWithCheckboxBinding. The constructor
 * stores the confirm and dismiss handlers, then checks each required view in turn and throws if
 * one is absent. Button clicks go to ConfirmCheckboxClickListener with this dialog, code 0 for
 * sure and 1 for cancel. The three label strings are public fields read only in show, so callers
 * set them before showing.
 */
package com.mivovex.android.rocketbrowser.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.DialogConfirmWithCheckboxBinding;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import handlers.DialogCallback;

import skin.SkinManager;

import callback.ConfirmCallback;
import callback.FontSizeCallback;

import unnamed.ActionLambda;

import app.dialog.ConfirmCheckboxClickListener;

public final class ConfirmWithCheckboxDialog extends QMUIBaseDialog {

    /**
     * Built by hand in the constructor from the views it looked up; the privacy container is
     * checked but not kept in it.
     */
    public final DialogConfirmWithCheckboxBinding binding;
    /**
     * Holds the ActionLambda passed in, which therefore must be a Function1.
     */
    public final kotlin.jvm.functions.Function1 confirmHandler;
    /**
     * Holds the DialogCallback passed in, stored under the ConfirmCallback type.
     */
    public final ConfirmCallback dismissHandler;
    /**
     * Applied to the checkbox only in show, so a change made while the dialog is visible appears
     * on the next show.
     */
    public String checkboxText;
    public String sureText;
    public String cancelText;

    public ConfirmWithCheckboxDialog(Context context, @NonNull ActionLambda confirmHandler, @NonNull DialogCallback dismissHandler){
        super(context, R.style.MessageDialogStyle);

        // Both handlers are stored before inflation, so they are set even though the view lookup
        // below can still throw.
        this.confirmHandler = confirmHandler;
        this.dismissHandler = dismissHandler;
        View view = getLayoutInflater().inflate(R.layout.dialog_confirm_with_checkbox, null, false);
        // id tracks the current lookup so the message names the first absent view; for example, a
        // missing checkbox leaves id at R.id.checkbox.
        int id = R.id.btn_cancel;
        QMUIRoundButton btnCancel = (QMUIRoundButton) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_sure;
            QMUIRoundButton btnSure = (QMUIRoundButton) ViewBindings.findChildViewById(view, R.id.btn_sure);
            if (btnSure != null) {
                id = R.id.checkbox;
                AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
                if (checkbox != null) {
                    id = R.id.content;
                    QMUISpanTouchFixTextView content = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(view,
                            R.id.content);
                    if (content != null) {
                        id = R.id.privacy_container;
                        // Only presence matters here: the container must exist in the layout, but
                        // it is not used afterwards.
                        if ((QMUIConstraintLayout) ViewBindings.findChildViewById(view, R.id.privacy_container) != null) {
                            id = R.id.title;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                    R.id.title);
                            if (title != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                DialogConfirmWithCheckboxBinding dialogView = new DialogConfirmWithCheckboxBinding(root,
                                        btnCancel, btnSure, checkbox, content, title);
                                this.binding = dialogView;
                                setSkinManager(SkinManager.getInstance(context));
                                // The root is laid out to fill the dialog window in both
                                // directions.
                                setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                ViewExtensionsKt.setOnClick(btnSure, new ConfirmCheckboxClickListener(this, 0));
                                ViewExtensionsKt.setOnClick(btnCancel, new ConfirmCheckboxClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public void show() {
        // Texts are pushed into the views right before the base show, so the field values at that
        // moment are the ones displayed.
        binding.checkbox.setText(checkboxText);
        binding.btnSure.setText(sureText);
        binding.btnCancel.setText(cancelText);
        super.show();
    }
}
