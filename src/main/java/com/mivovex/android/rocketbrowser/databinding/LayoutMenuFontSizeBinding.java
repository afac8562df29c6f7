package com.mivovex.android.rocketbrowser.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivovex.android.rocketbrowser.views.SkinRangeSeekBar;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Binding of layout_menu_font_size; FontSizeBottomSheet looks the views up itself. seekBar is the
 * view font_size_seek_bar.
 */
public final class LayoutMenuFontSizeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QMUIAlphaImageButton btnFontDecrease;
    public final QMUIAlphaImageButton btnFontIncrease;
    public final SkinRangeSeekBar seekBar;

    public LayoutMenuFontSizeBinding(ConstraintLayout rootView, QMUIAlphaImageButton btnFontDecrease,
            QMUIAlphaImageButton btnFontIncrease, SkinRangeSeekBar seekBar) {
        this.rootView = rootView;
        this.btnFontDecrease = btnFontDecrease;
        this.btnFontIncrease = btnFontIncrease;
        this.seekBar = seekBar;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
