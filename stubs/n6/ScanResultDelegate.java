// Stand-in for the QR-code view's result delegate (BGAQRCode's QRCodeView.Delegate), under the name the callers use:
// the camera stand-in never scans, so it is never called back.
package n6;

public interface ScanResultDelegate {
}
