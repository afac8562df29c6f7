package app.dialog;

import android.widget.PopupWindow;

import app.search.callbacks.DateFormatProvider;
import callback.ConfirmCallback;
import app.runtime.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final ConfirmCallback onDismissAction;

    /**
     * Every instance uses the shared DateFormatProvider.instance1 (kind 1 returns Unit). The action cannot be chosen.
     */
    public PopupDismissListener() {
        DateFormatProvider provider = DateFormatProvider.Companion.getInstance1();
        this.onDismissAction = () -> (kotlin.Unit) provider.invoke();
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ConfirmCallback action = onDismissAction;
        Intrinsics.l(action, "$onDismiss");
        // Runs on every dismissal of the popup.
        action.invoke();
    }
}
