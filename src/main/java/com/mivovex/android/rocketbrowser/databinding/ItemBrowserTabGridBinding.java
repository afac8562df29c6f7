/*
 * Holds the views of one tab card in the grid layout: the close button, favicon, preview image and
 * title under a rounded constraint root. The constructor stores each view as given, and getRoot
 * hands back the root. The fields match the fold and list card bindings exactly, so code can read
 * any of the three card bindings by the same names.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mivovex.android.rocketbrowser.views.QMUIAspectRatioRadiusImageView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * item_browser_tab_grid: one tab card (TabPreviewAdapter finds the views itself).
 */
public final class ItemBrowserTabGridBinding implements ViewBinding {
    public final QMUIConstraintLayout root;
    public final AppCompatImageButton btnClose;
    public final AppCompatImageView iconFavicon;
    public final QMUIAspectRatioRadiusImageView imagePreview;
    public final AppCompatTextView title;

    public ItemBrowserTabGridBinding(QMUIConstraintLayout root, AppCompatImageButton btnClose, AppCompatImageView iconFavicon,
            QMUIAspectRatioRadiusImageView imagePreview, AppCompatTextView title) {
        this.root = root;
        this.btnClose = btnClose;
        this.iconFavicon = iconFavicon;
        this.imagePreview = imagePreview;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
