// Stand-in for the QR-code library's ZXingView (a camera, a device): a ScannerView with no camera; it never scans by
// itself.
package com.hncj.android.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import n6.ScannerView;

public class ZXingView extends ScannerView {
    public ZXingView(Context context) {
        super(context);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
