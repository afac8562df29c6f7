// Stand-in for the QR-code camera view's base (BGAQRCode's QRCodeView), under the name the callers use: a plain
// FrameLayout with no camera. startCamera/stopCamera only mark it scanning or not; it never previews. A code held
// before the camera is handed in through decoded(text), which the view passes to its delegate while scanning.
package n6;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

@SuppressWarnings("deprecation")
public class ScannerView extends FrameLayout implements Camera.PreviewCallback {
    public ScanResultDelegate delegate;
    public boolean scanning;
    /** Never opened: there is no camera. */
    public Camera camera;
    public final CameraPreview cameraPreview = new CameraPreview();
    /** The scan box; the stand-in draws none. */
    public View scanBoxView;

    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(ScanResultDelegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
    }

    public void stopCamera() {
        scanning = false;
    }

    /** Stands in for a camera frame in which a code with [text] was read. */
    public void decoded(String text) {
        if (scanning && delegate != null) {
            delegate.returnScannedText(text);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
    }

    /** The camera preview, which never runs. */
    public static final class CameraPreview {
        public boolean isPreviewing() {
            return false;
        }
    }
}
