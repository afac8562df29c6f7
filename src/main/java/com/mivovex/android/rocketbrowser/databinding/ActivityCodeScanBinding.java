/*
 * Plain holder: the constructor stores the three views it is given, with no lookup or null check,
 * and getRoot returns the constraint root.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hncj.android.qrcode.zxing.ZXingView;

/**
 * Binding of activity_code_scan (CodeScanActivity looks the views up itself): the pick-photo
 * button and the scanner view.
 */
public final class ActivityCodeScanBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView btnPickPhoto;
    public final ZXingView zxingview;

    public ActivityCodeScanBinding(ConstraintLayout root, AppCompatTextView btnPickPhoto, ZXingView zxingview) {
        this.root = root;
        this.btnPickPhoto = btnPickPhoto;
        this.zxingview = zxingview;
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root
     * without a cast.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
