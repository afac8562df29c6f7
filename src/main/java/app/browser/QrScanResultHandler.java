/*
 * Serves BrowserFragment as two callbacks. As an activity result callback, it reads the
 * "scannedText" extra from a successful result and starts a search with it. As a boolean result
 * callback, it dismisses the fragment's dialog and, when the result is true, hands a
 * LifecycleActionCoroutine wrapping BrowserFragmentAction kind 6 to a_2.S on the fragment's
 * lifecycle scope.
 */
package app.browser;

import android.app.Dialog;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;
import com.qmuiteam.qmui.arch.effect.a_2;

import a9.j_2;
import app.callback.BooleanResultCallback;
import app.coroutine.LifecycleActionCoroutine;

public final class QrScanResultHandler implements ActivityResultCallback, BooleanResultCallback {

    public final BrowserFragment fragment;

    public QrScanResultHandler(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BrowserFragment browserFragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        String string;
        // -1 is RESULT_OK.
        if (result.getResultCode() == -1) {
            // Stays null when the result carries no Intent, which makes the check below skip the
            // search.
            String str = null;
            Intent data = result.getData();
            if (data != null) {
                string = data.getStringExtra("scannedText");
            } else {
                string = str;
            }
            // No search starts for a null string or when j_2.l0 returns true for it; any result
            // code other than OK skips everything above.
            if (!(string == null || j_2.l0(string))) {
                browserFragment.startSearch(string);
            }
        }
    }

    @Override
    public final void onResult(boolean z) {
        BrowserFragment browserFragment = this.fragment;
        // The dialog is dismissed first, so it closes on both outcomes.
        Dialog dialog = browserFragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (z) {
            Lifecycle lifecycle = browserFragment.getLifecycle();
            a_2.S(LifecycleKt.getCoroutineScope(lifecycle), null, 0, new LifecycleActionCoroutine(browserFragment, new BrowserFragmentAction(browserFragment, 6), null), 3);
        }
    }
}
