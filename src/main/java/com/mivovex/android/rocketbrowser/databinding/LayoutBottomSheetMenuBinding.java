/*
 * Holds the menu sheet's views under its root layout: settings and share buttons, the user's
 * avatar and name, a tab strip and the item list. There is no bind method here, so every view
 * comes in through the constructor.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/** layout_bottom_sheet_menu: the menu sheet (MenuBottomSheet finds the views). */
public final class LayoutBottomSheetMenuBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** The root, under the name the tab listener posts on. */
    public final ConstraintLayout contentView;
    public final QMUIAlphaImageButton btnSetting;
    public final QMUIAlphaImageButton btnShare;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final QMUIRadiusImageView userAvatar;
    public final AppCompatTextView userName;

    /**
     * The root is passed once and stored twice. All other views are stored unchecked, so a null
     * argument stays null until a caller uses it.
     */
    public LayoutBottomSheetMenuBinding(ConstraintLayout root, QMUIAlphaImageButton btnSetting, QMUIAlphaImageButton btnShare,
            RecyclerView recyclerView, TabLayout tabLayout, QMUIRadiusImageView userAvatar, AppCompatTextView userName) {
        this.root = root;
        // Both fields are final and get the same object, so contentView and root can never point
        // to different layouts.
        this.contentView = root;
        this.btnSetting = btnSetting;
        this.btnShare = btnShare;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
