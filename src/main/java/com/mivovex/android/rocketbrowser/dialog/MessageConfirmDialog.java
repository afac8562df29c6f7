/*
 * A confirm dialog with a title, a content line, and confirm and cancel buttons, both wired to
 * MessageDialogClickListener with this dialog. The constructor checks the layout and sets
 * everything up. The caller then fills message, sureText and cancelText and calls updateContent,
 * which writes the title and one of the two texts and shows the dialog. Calling show() directly
 * shows whatever texts the views last held.
 */
package com.mivovex.android.rocketbrowser.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import callback.ConfirmCallback;

import com.mivovex.android.rocketbrowser.databinding.DialogMessageConfirmBinding;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import dialogs.MessageDialogClickListener;

import extensions.ViewExtensionsKt;

import skin.SkinManager;

public final class MessageConfirmDialog extends QMUIBaseDialog {

    public final ConfirmCallback listener;

    /**
     * Title text, copied into the title view by updateContent at call time.
     */
    public String message;

    /**
     * Shown in content when updateContent receives true; cancelText is used when it receives
     * false.
     */
    public CharSequence sureText;

    public String cancelText;

    public final DialogMessageConfirmBinding binding;

    public MessageConfirmDialog(Context context, ConfirmCallback listener) {
        super(context, R.style.MessageDialogStyle);
        QMUIRoundButton btnSure;

        QMUIRoundButton btnCancel;

        this.listener = listener;
        DialogMessageConfirmBinding binding;

        final View view = getLayoutInflater().inflate(R.layout.dialog_message_confirm, null, false);
        int id;
        // As in the other dialogs, id records each lookup, so the thrown message names the first
        // view not found. privacy_container only needs to exist.
        missingId:
        {
            btnCancel = ViewBindings.findChildViewById(view, id = R.id.btn_cancel);
            if (btnCancel != null) {
                btnSure = ViewBindings.findChildViewById(view, id = R.id.btn_sure);
                if (btnSure != null) {
                    QMUISpanTouchFixTextView content = ViewBindings.findChildViewById(view, id = R.id.content);
                    if (content != null) {
                        if (ViewBindings.findChildViewById(view, id = R.id.privacy_container) != null) {
                            AppCompatTextView title = ViewBindings.findChildViewById(view, id = R.id.title);
                            if (title != null) {

                                binding = new DialogMessageConfirmBinding((ConstraintLayout) view,
                                                                          btnCancel, btnSure,
                                                                          content, title);
                                this.binding = binding;
                                setSkinManager(SkinManager.getInstance(context));
                                setContentView(
                                        (ConstraintLayout) view,
                                        new ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT
                                        )
                                );
                                // Both buttons get the same listener class with this dialog, built
                                // with tag 0 for confirm and tag 1 for cancel.
                                ViewExtensionsKt.setOnClick(btnSure, new MessageDialogClickListener(this, 0));
                                ViewExtensionsKt.setOnClick(btnCancel, new MessageDialogClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

    /**
     * Example: updateContent(false) sets the title to message and the content to cancelText, then
     * shows the dialog. The fields are read at call time, so they must be assigned first.
     */
    public final void updateContent(boolean sure) {
        DialogMessageConfirmBinding binding = this.binding;
        AppCompatTextView title = binding.title;
        CharSequence message1 = this.message;
        title.setText(message1);

        if (sure) {
            binding.content.setText(this.sureText);
        } else {
            binding.content.setText(this.cancelText);
        }

        // Every updateContent call ends by showing the dialog, so no separate show() call is
        // needed.
        super.show();
    }

    @Override
    public final void show() {
        super.show();
    }
}
