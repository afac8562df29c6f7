/*
 * Shows a dialog with a title, one editable text field, and refresh, confirm and cancel buttons.
 * Callers set title and content before calling show. show copies them into the views, pre-selects
 * part of the text, then focuses the field and asks for the keyboard. The constructor inflates the
 * layout, checks that each required child exists, builds the binding and wires the three buttons
 * to SingleEditClickListener instances that receive the dialog itself. The EditResultHandler is
 * kept in listener.
 */
package com.mivovex.android.rocketbrowser.dialog;

import a9.StringExtensions;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.DialogSingleEditBinding;
import com.mivovex.android.rocketbrowser.ui.BaseActivity;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import e2.EditResultHandler;

import skin.SkinManager;

import keyboard.KeyboardExtensionsKt;

import app.dialog.SingleEditClickListener;

public final class SingleEditDialog extends QMUIBaseDialog {
    /**
     * Text placed in the edit field by show; when null or empty, the selection step is skipped.
     */
    public String content;
    public final DialogSingleEditBinding binding;
    public final EditResultHandler listener;
    /**
     * Heading copied into the title view by show, so it must be set before show is called.
     */
    public String title;

    public SingleEditDialog(BaseActivity baseActivity, EditResultHandler editResultHandler) {
        super(baseActivity, R.style.MessageDialogStyle);
        this.listener = editResultHandler;
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_single_edit, null, false);
        // i10 always holds the id being checked, so the exception at the end can name the first
        // view that is missing.
        int i10 = R.id.btn_cancel;
        QMUIRoundButton qMUIRoundButton = (QMUIRoundButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_cancel);
        if (qMUIRoundButton != null) {
            i10 = R.id.btn_refresh;
            QMUIAlphaImageButton qMUIAlphaImageButton = (QMUIAlphaImageButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_refresh);
            if (qMUIAlphaImageButton != null) {
                i10 = R.id.btn_sure;
                QMUIRoundButton qMUIRoundButton2 = (QMUIRoundButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_sure);
                if (qMUIRoundButton2 != null) {
                    i10 = R.id.content;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(viewInflate, R.id.content);
                    if (appCompatEditText != null) {
                        // privacy_container must exist in the layout but is not passed to the
                        // binding.
                        i10 = R.id.privacy_container;
                        QMUIConstraintLayout qMUIConstraintLayout = (QMUIConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.privacy_container);
                        if (qMUIConstraintLayout != null) {
                            i10 = R.id.title;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.title);
                            if (appCompatTextView != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                DialogSingleEditBinding dialogSingleEditBinding = new DialogSingleEditBinding(constraintLayout, qMUIRoundButton, qMUIAlphaImageButton, qMUIRoundButton2, appCompatEditText, appCompatTextView);
                                this.binding = dialogSingleEditBinding;
                                // Registers the dialog with the skin manager obtained for the
                                // hosting activity.
                                setSkinManager(SkinManager.getDefault(baseActivity));
                                setContentView(constraintLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                // Refresh, confirm and cancel get listeners built with 0, 1 and 2;
                                // the number is the only thing that tells the three apart.
                                ViewExtensionsKt.onClick(qMUIAlphaImageButton, new SingleEditClickListener(this, 0));
                                ViewExtensionsKt.onClick(qMUIRoundButton2, new SingleEditClickListener(this, 1));
                                ViewExtensionsKt.onClick(qMUIRoundButton, new SingleEditClickListener(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. For example, if R.id.content were
        // absent, the message would carry that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
    }

    @Override
    public final void show() {
        DialogSingleEditBinding dialogSingleEditBinding = this.binding;
        dialogSingleEditBinding.title.setText(this.title);
        String str = this.content;
        AppCompatEditText appCompatEditText = dialogSingleEditBinding.content;
        appCompatEditText.setText(str);
        String str2 = this.content;
        boolean z2 = str2 == null || str2.length() == 0;
        if (!z2) {
            // Select the text up to the last dot, or all of it when there is no dot
            int lastDot = StringExtensions.lastIndexOf(str2, ".", 6);
            // For "photo.final.jpg" the last dot is at index 11, so characters 0–11
            // ("photo.final") are selected and the extension is left out. A value like "readme"
            // has no dot and is selected whole.
            appCompatEditText.setSelection(0, lastDot < 0 ? str2.length() : lastDot);
        }
        super.show();
        // Focus is requested only after super.show. The keyboard request is posted with a delay
        // argument of 200 rather than run at once.
        appCompatEditText.requestFocus();
        KeyboardExtensionsKt.postShowKeyboard(appCompatEditText, 200);
    }
}
