// Stand-in for the QR-code view's result delegate (BGAQRCode's QRCodeView.Delegate), under the name the callers use:
// called back with the text of a code the scanner view read (ScannerView.decoded), null when it read none.
package n6;

public interface ScanResultDelegate {
    void returnScannedText(String text);
}
