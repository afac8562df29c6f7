package androidx.constraintlayout.core.state;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.mivovex.android.rocketbrowser.ui.CodeScanActivity;

/**
 * The app's activity-result callback (kept under the name the files use), kind-indexed: 5 takes the
 * photo picked on the scan screen (a Uri, or null when the picker was closed) and reads the code in it.
 */
public final class a_2 implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 5: {
                CodeScanActivity activity = (CodeScanActivity) target;
                Uri uri = (Uri) result;
                if (uri != null) {
                    // The ZXingView stand-in (stubs/) has no decoder: no text is read from the
                    // picture, so the activity shows its "未发现二维码" tip.
                    activity.returnScannedText(null);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("a_2 kind " + kind);
        }
    }
}
