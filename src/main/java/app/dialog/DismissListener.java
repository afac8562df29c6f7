/*
 * Runs a stored ConfirmCallback when a dialog is dismissed, and the kind decides how a missing
 * callback is treated.
 */
package app.dialog;

import android.content.DialogInterface;

import callback.ConfirmCallback;
import app.runtime.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final ConfirmCallback onDismiss;
    public final int kind;

    public DismissListener(ConfirmCallback confirmCallback, int kind) {
        this.kind = kind;
        this.onDismiss = confirmCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Kinds 0 and 1 call the callback directly after the Intrinsics.l check;
        // SearchEngineDialog builds kind 0 with DefaultCallback.instance.
        switch (this.kind) {
            case 0: {
                Intrinsics.l(this.onDismiss, "$onDismiss");
                this.onDismiss.invoke();
                break;
            }
            case 1: {
                Intrinsics.l(this.onDismiss, "$onDismiss");
                this.onDismiss.invoke();
                break;
            }

            // Every other kind skips the call when the callback is null, so a null action is
            // allowed only here.
            default: {
                final ConfirmCallback callback = this.onDismiss;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
        }
    }
}
