/*
 * Scans QR codes through the camera view and lets the user pick a photo with the system media
 * picker. Scanned text arrives in returnScannedText. It either returns the text as the activity
 * result under the key scannedText and finishes, or shows a tip when the text is null or blank.
 * The camera starts in onStart and stops in onStop. onDestroy stops it too and clears the
 * scanner's delegate.
 */
package com.mivovex.android.rocketbrowser.ui;

import app.util.AppUiUtils;

import a2.PickPhotoClickAction;

import a9.StringExtensions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.core.state.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.ActivityCodeScanBinding;
import com.cshzm.hbrowser.R;
import com.hncj.android.qrcode.zxing.ZXingView;

import n6.ScanResultDelegate;
import n6.ScannerView;

public final class CodeScanActivity extends BaseActivity implements ScanResultDelegate {
    public ActivityCodeScanBinding binding;
    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the activity reaches the STARTED state.
     */
    public final ActivityResultLauncher pickPhotoLauncher;

    public CodeScanActivity() {
        ActivityResultLauncher activityResultLauncherRegisterForActivityResult = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new a_2(this, 5));
        this.pickPhotoLauncher = activityResultLauncherRegisterForActivityResult;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        com.qmuiteam.qmui.arch.effect.a_2.a_5 = false;
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_code_scan, null, false);
        // i10 tracks the id under test so the exception names the first missing view.
        int i10 = R.id.btn_pick_photo;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.btn_pick_photo);
        if (appCompatTextView != null) {
            i10 = R.id.image;
            // The image view must exist but is not kept in the binding.
            if ((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.image) != null) {
                i10 = R.id.zxingview;
                ZXingView zXingView = (ZXingView) ViewBindings.findChildViewById(viewInflate, R.id.zxingview);
                if (zXingView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    this.binding = new ActivityCodeScanBinding(constraintLayout, appCompatTextView, zXingView);
                    setContentView(constraintLayout);
                    ActivityCodeScanBinding activityCodeScanBinding = this.binding;
                    // Scan results are routed to this activity, which implements
                    // ScanResultDelegate.
                    activityCodeScanBinding.zxingview.setDelegate(this);
                    ActivityCodeScanBinding activityCodeScanBinding2 = this.binding;
                    // Tapping the pick-photo button runs PickPhotoClickAction for this activity.
                    ViewExtensionsKt.onClick(activityCodeScanBinding2.btnPickPhoto, new PickPhotoClickAction(this));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityCodeScanBinding activityCodeScanBinding = this.binding;
        ScannerView scannerView = activityCodeScanBinding.zxingview;
        scannerView.stopCamera();
        // With the delegate cleared after the camera stops, the scanner has no reference back to
        // the destroyed activity.
        scannerView.delegate = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        ActivityCodeScanBinding activityCodeScanBinding = this.binding;
        activityCodeScanBinding.zxingview.startCamera();
        ActivityCodeScanBinding activityCodeScanBinding2 = this.binding;
        ScannerView scannerView = activityCodeScanBinding2.zxingview;
        // scanning is raised first so the check below can arm a one-shot preview callback. That
        // only happens if the preview is already running, and any exception there is printed and
        // ignored.
        scannerView.scanning = true;
        scannerView.startCamera();
        if (scannerView.scanning && scannerView.cameraPreview.isPreviewing()) {
            try {
                scannerView.camera.setOneShotPreviewCallback(scannerView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        View view = scannerView.scanBoxView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ActivityCodeScanBinding activityCodeScanBinding = this.binding;
        // Pairs with the start in onStart, so the camera is released whenever the activity is no
        // longer visible.
        activityCodeScanBinding.zxingview.stopCamera();
    }

    public final void returnScannedText(String str) {
        // Null or blank text, such as "   ", counts as no code found: a tip is shown and the
        // activity stays open.
        if (str == null || StringExtensions.isBlank(str)) {
            AppUiUtils.Companion.showTipWithAction(this, "\u672a\u53d1\u73b0\u4e8c\u7ef4\u7801", null);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("scannedText", str);
        // -1 is Activity.RESULT_OK, and the caller reads the text from the scannedText extra.
        setResult(-1, intent);
        finish();
    }
}
