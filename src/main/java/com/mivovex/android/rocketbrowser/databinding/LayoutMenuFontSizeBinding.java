/*
 * Bundles the font size sheet's decrease button, increase button and SkinRangeSeekBar under the
 * root layout, all supplied through the constructor. Nothing here sets them up or checks them.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivovex.android.rocketbrowser.views.SkinRangeSeekBar;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Binding of layout_menu_font_size: the font size sheet's ± buttons and slider (FontSizeBottomSheet
 * looks the views up itself).
 */
public final class LayoutMenuFontSizeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final QMUIAlphaImageButton btnFontDecrease;
    public final QMUIAlphaImageButton btnFontIncrease;
    public final SkinRangeSeekBar seekBar;

    /**
     * btnFontDecrease comes before btnFontIncrease. Both have the same type, so passing them
     * swapped compiles and inverts the buttons.
     */
    public LayoutMenuFontSizeBinding(ConstraintLayout root, QMUIAlphaImageButton btnFontDecrease,
                                     QMUIAlphaImageButton btnFontIncrease, SkinRangeSeekBar seekBar) {
        this.root = root;
        this.btnFontDecrease = btnFontDecrease;
        this.btnFontIncrease = btnFontIncrease;
        this.seekBar = seekBar;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
