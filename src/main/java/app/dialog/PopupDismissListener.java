/*
 * Runs a fixed action when a PopupWindow is dismissed; the constructor builds the action and
 * callers cannot supply one.
 */
package app.dialog;

import android.widget.PopupWindow;

import app.search.callbacks.DateFormatProvider;
import callback.ConfirmCallback;
import app.runtime.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final ConfirmCallback onDismissAction;

    /**
     * Every instance uses DateFormatProvider kind 0 (returns Unit: a no-op). The action cannot be chosen.
     */
    public PopupDismissListener() {
        DateFormatProvider provider = new DateFormatProvider(0);
        // The lambda wraps the provider call so that it fits ConfirmCallback, returning Unit after
        // each invoke.
        this.onDismissAction = () -> { provider.invoke(); return kotlin.Unit.INSTANCE; };
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // The field is read into a local first, so the same reference is both checked and invoked.
        ConfirmCallback action = onDismissAction;
        Intrinsics.l(action, "$onDismiss");
        action.invoke();
    }
}
