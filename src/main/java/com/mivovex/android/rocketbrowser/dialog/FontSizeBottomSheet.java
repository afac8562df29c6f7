/*
 * Presents a font-size control in a bottom sheet: decrease and increase buttons around a
 * SkinRangeSeekBar. The binding keeps the two buttons and the seek bar for use after construction.
 * Button taps go to FontSizeStepListener with this sheet, code 0 for decrease and 1 for increase.
 * Seek-bar range changes go to SliderChangeListener with the caller's FontSizeCallback.
 */
package com.mivovex.android.rocketbrowser.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.LayoutMenuFontSizeBinding;
import com.mivovex.android.rocketbrowser.ui.BaseActivity;
import com.mivovex.android.rocketbrowser.views.SkinRangeSeekBar;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import skin.SkinManager;

import callback.FontSizeCallback;

import app.dialog.FontSizeStepListener;
import app.dialog.SliderChangeListener;

/**
 * 字体大小Dialog
 */
public final class FontSizeBottomSheet extends QMUIBottomSheet {
    /**
     * Public and holding the two buttons and the seek bar, so listeners given this sheet can reach
     * them through it; the title is not part of it.
     */
    public final LayoutMenuFontSizeBinding binding;

    public FontSizeBottomSheet(@NonNull BaseActivity context, FontSizeCallback callback) {
        super(context, 0);
        View view = getLayoutInflater().inflate(R.layout.layout_menu_font_size, null, false);
        // id names the view under lookup, so the exception reports the first one absent.
        int id = R.id.btn_font_decrease;
        QMUIAlphaImageButton btnFontDecrease = (QMUIAlphaImageButton) ViewBindings.findChildViewById(view,
                R.id.btn_font_decrease);
        if (btnFontDecrease != null) {
            id = R.id.btn_font_increase;
            QMUIAlphaImageButton btnFontIncrease = (QMUIAlphaImageButton) ViewBindings.findChildViewById(view,
                    R.id.btn_font_increase);
            if (btnFontIncrease != null) {
                id = R.id.font_size_seek_bar;
                SkinRangeSeekBar fontSizeSeekBar = (SkinRangeSeekBar) ViewBindings.findChildViewById(view, R.id.font_size_seek_bar);
                if (fontSizeSeekBar != null) {
                    id = R.id.title;
                    // The title must exist in the layout but is not stored.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new LayoutMenuFontSizeBinding(root, btnFontDecrease, btnFontIncrease, fontSizeSeekBar);
                        addContentView(root);
                        onSetCancelable(true);
                        setRadius(com.qmuiteam.qmui.arch.effect.a_2.A(15, context));
                        setSkinManager(SkinManager.getInstance(context));
                        ViewExtensionsKt.setOnClick(btnFontDecrease, new FontSizeStepListener(this, 0));
                        ViewExtensionsKt.setOnClick(btnFontIncrease, new FontSizeStepListener(this, 1));
                        // The caller's callback is handed only to the seek-bar listener; the step
                        // buttons get the sheet instead.
                        fontSizeSeekBar.setOnRangeChangedListener(new SliderChangeListener(callback, 1));
                        // Progress is reset to 100 each time a sheet is built, whatever size was
                        // chosen before; the range listener is already attached at this point.
                        fontSizeSeekBar.setProgress(100.0F);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
