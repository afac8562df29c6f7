package com.mivovex.android.rocketbrowser.dialog;

import android.content.Context;

import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

/**
 * A plain dialog in the message-dialog style whose content view the caller sets (the tab style
 * picker, the custom confirm dialogs, the permission tips).
 */
public final class CustomDialog extends QMUIBaseDialog {

    public CustomDialog(Context context) {
        super(context, R.style.MessageDialogStyle);
    }
}
