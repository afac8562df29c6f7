package dialogs;

import android.view.View;

import com.mivovex.android.rocketbrowser.dialog.MessageConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The message dialog's buttons: kind 0 (sure) runs the dialog's listener, then dismisses; any other
 * kind (cancel) only dismisses.
 */
public final class MessageDialogClickListener implements Function1<View, Unit> {
    public final MessageConfirmDialog dialog;
    public final int kind;

    public MessageDialogClickListener(MessageConfirmDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        if (kind == 0) {
            dialog.listener.invoke();
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
