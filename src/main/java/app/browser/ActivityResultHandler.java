/*
 * Handles two kinds of result for BrowserActivity. An activity result is logged and then launches
 * BrowserActionHandler kind 3 in the activity's lifecycle. A boolean result dismisses the
 * activity's permission tip dialog and, only when the result is true, launches
 * BrowserActionHandler kind 1 or 2, depending on the kind this handler was built with.
 */
package app.browser;

import androidx.activity.result.ActivityResultCallback;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import app.callback.BooleanResultCallback;
import logging.Log2;
import app.util.AppUiUtils;

public final class ActivityResultHandler implements ActivityResultCallback, BooleanResultCallback {

    /**
     * Selects the onResult branch: 1 leads to BrowserActionHandler kind 1, and any other value
     * leads to kind 2.
     */
    public final int kind;
    public final BrowserActivity activity;

    public ActivityResultHandler(BrowserActivity browserActivity, int i) {
        this.kind = i;
        this.activity = browserActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BrowserActivity browserActivity = this.activity;
        Log2.debug("Splash", "onActivityResult for manageExternalStorage");
        // The result object is never read, so the follow-up action runs whatever the outcome was.
        AppUiUtils.launchInLifecycle(browserActivity, new BrowserActionHandler(browserActivity, 3));
    }

    @Override
    public final void onResult(boolean z) {
        int kind = this.kind;
        BrowserActivity browserActivity = this.activity;
        switch (kind) {
            case 1:
                {
                    // The dialog is dismissed before the outcome is checked, so it closes whether
                    // or not the result is true.
                    QMUIBaseDialog dialog = browserActivity.permissionTipDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (z) {
                        AppUiUtils.launchInLifecycle(browserActivity, new BrowserActionHandler(browserActivity, 1));
                    }
                    break;
                }
            // Covers every kind other than 1; for example, handlers built with kind 0 and kind 2
            // both launch BrowserActionHandler kind 2.
            default:
                {
                    QMUIBaseDialog dialog = browserActivity.permissionTipDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (z) {
                        AppUiUtils.launchInLifecycle(browserActivity, new BrowserActionHandler(browserActivity, 2));
                    }
                    break;
                }
        }
    }
}
