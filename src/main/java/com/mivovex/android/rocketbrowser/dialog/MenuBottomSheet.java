/*
 * Builds a bottom sheet menu with a header (avatar, name, share and settings buttons), a tab
 * layout and a paged grid of menu items fed by MenuAdapter. The constructor checks the inflated
 * layout, wires every listener and copies the builder's items into items. setItemEnabled,
 * setItemChecked and setItemSelected then replace single entries of that list with modified
 * copies. avatarUrl, userName and notLoggedIn are public state read by show(), which fills the
 * header each time the sheet is shown, so they must be set before that call.
 */
package com.mivovex.android.rocketbrowser.dialog;

import a9.j_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mivovex.android.rocketbrowser.databinding.LayoutBottomSheetMenuBinding;
import com.cshzm.hbrowser.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;

import dialogs.MenuBottomSheetClickListener;
import app.dialog.MenuItem;
import app.dialog.MenuItems;
import dialogs.MenuListener;
import dialogs.PagerListener;
import dialogs.ShareListener;
import app.dialog.TabSelectListener;

import extensions.ViewExtensionsKt;

import g.g_2;
import g.m_2;

import java.util.ArrayList;
import java.util.Iterator;

import p.f;
import p.h_2;

import skin.SkinManager;

import app.support.AppHelper;

public final class MenuBottomSheet extends QMUIBottomSheet {

    /**
     * Read only when notLoggedIn is false. A null value, or one for which j_2.l0 returns true,
     * shows the app logo instead.
     */
    public String avatarUrl;

    public String userName;

    /**
     * The constructor sets this to true. While it is true, show() displays the app logo and the
     * login prompt and ignores avatarUrl and userName.
     */
    public boolean notLoggedIn;

    public final MenuListener menuListener;

    public final ShareListener shareListener;

    public final PagerGridLayoutManager layoutManager;

    public final MenuAdapter adapter;

    public final LayoutBottomSheetMenuBinding binding;

    /**
     * Starts as a copy of the builder's items. The setItem methods keep its order and size and
     * replace entries in place.
     */
    public final ArrayList<MenuItem> items = new ArrayList<>();

    /**
     * Scans for the first entry with viewId id whose enabled flag differs from enabled, then swaps
     * a copy into the same index. If the id is absent or already has that value, idx becomes -1
     * and nothing changes. Example: with items [A(id 5), B(id 7, disabled)], setItemEnabled(7,
     * true) skips A (idx 1) and replaces B at index 1; a second identical call finds no mismatch
     * and returns.
     */
    public final void setItemEnabled(int id, boolean enabled) {
        ArrayList<MenuItem> amenuItems = items;
        int idx = 0;
        Iterator<MenuItem> iterator = amenuItems.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                idx = -1;
                break;
            }
            MenuItem item = iterator.next();
            if (item.viewId == id && item.enabled != enabled) {
                break;
            } else {
                ++idx;
            }
        }

        if (idx == -1) return;
        MenuItem menuItem = MenuItem.copy(amenuItems.get(idx), enabled, false, false, 239);

        // Removing and re-adding at idx keeps the list order, so the copy takes the original
        // item's position.
        amenuItems.remove(idx);
        amenuItems.add(idx, menuItem);
    }

    /**
     * Same search and in-place replacement as setItemEnabled, matching on checked instead. An id
     * whose item is already in that checked state is left alone.
     */
    public final void setItemChecked(int id, boolean checked) {
        ArrayList<MenuItem> amenuItems = items;
        int idx = 0;
        Iterator<MenuItem> iterator = amenuItems.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                idx = -1;
                break;
            }
            MenuItem item = iterator.next();
            if (item.viewId == id && item.checked != checked) {
                break;
            } else {
                ++idx;
            }
        }
        if (idx == -1) return;

        MenuItem menuItem = MenuItem.copy(amenuItems.get(idx), false, checked, false, 191);
        amenuItems.remove(idx);
        amenuItems.add(idx, menuItem);
    }

    /**
     * Same search and replacement again, matching on selected.
     */
    public final void setItemSelected(int id, boolean selected) {
        ArrayList<MenuItem> amenuItems = items;
        int idx = 0;
        Iterator<MenuItem> iterator = amenuItems.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                idx = -1;
                break;
            }
            MenuItem item = iterator.next();
            if (item.viewId == id && item.selected != selected) {
                break;
            } else {
                ++idx;
            }
        }
        if (idx == -1) return;

        MenuItem menuItem = MenuItem.copy(amenuItems.get(idx), false, false, selected, 127);
        amenuItems.remove(idx);
        amenuItems.add(idx, menuItem);
    }

    /**
     * Inflates the sheet layout. Once every required view is present, it creates the binding, the
     * adapter around builder.firstSection and the paged grid layout manager, then attaches the
     * listeners. menuListener and shareListener come from the builder's second and third sections.
     */
    public MenuBottomSheet(Context context, MenuItems builder) {
        super(context, 0);

        // builder.maxCount (rows) becomes the first PagerGridLayoutManager argument and
        // builder.minCount (columns) the second.
        var minCount = builder.minCount;
        var maxCount = builder.maxCount;
        var menuListener = builder.secondSection;
        var shareListener = builder.thirdSection;
        this.menuListener = menuListener;
        this.shareListener = shareListener;

        LayoutInflater inflater = getLayoutInflater();
        int id;
        // Same fall-through as the dialogs: id holds the last ID looked up, so the exception names
        // the first missing view. iv_menu_drop_arrow, menu_drag_decision_maker and setting_flow
        // must exist but get no binding field.
        missingId:
        {
            View inflate = inflater.inflate(R.layout.layout_bottom_sheet_menu, null, false);
            QMUIAlphaImageButton btnSetting =
                    ViewBindings.findChildViewById(inflate, id = R.id.btn_setting);
            if (btnSetting != null) {
                QMUIAlphaImageButton btnShare =
                        ViewBindings.findChildViewById(inflate, id = R.id.btn_share);
                if (btnShare != null) {
                    if (ViewBindings.findChildViewById(inflate, id = R.id.iv_menu_drop_arrow) != null) {
                        if (ViewBindings.findChildViewById(inflate, id = R.id.menu_drag_decision_maker) != null) {
                            RecyclerView recyclerView =
                                    ViewBindings.findChildViewById(inflate, id = R.id.recycler_view);
                            if (recyclerView != null) {
                                if (ViewBindings.findChildViewById(inflate, id = R.id.setting_flow) != null) {
                                    TabLayout tabLayout =
                                            ViewBindings.findChildViewById(inflate, id = R.id.tab_layout);
                                    if (tabLayout != null) {
                                        QMUIRadiusImageView userAvatar =
                                                ViewBindings.findChildViewById(inflate, id = R.id.user_avatar);
                                        if (userAvatar != null) {
                                            AppCompatTextView userName = ViewBindings.findChildViewById(
                                                    inflate, id = R.id.user_name);
                                            if (userName != null) {
                                                LayoutBottomSheetMenuBinding binding =
                                                        new LayoutBottomSheetMenuBinding((ConstraintLayout) inflate,
                                                                                         btnSetting,
                                                                                         btnShare,
                                                                                         recyclerView,
                                                                                         tabLayout,
                                                                                         userAvatar,
                                                                                         userName);
                                                this.binding = binding;
                                                this.adapter = new MenuAdapter(this,
                                                                               builder.firstSection);
                                                // Every new sheet starts with the logged-out header
                                                // until a caller clears this flag.
                                                notLoggedIn = true;
                                                addContentView(binding.getRoot());
                                                PagerGridLayoutManager pgm = new PagerGridLayoutManager(
                                                        maxCount,
                                                        minCount
                                                );
                                                layoutManager = pgm;

                                                pgm.w = true;
                                                // Math.max(1, 200) always evaluates to 200.
                                                pgm.y = Math.max(1, 200);


                                                layoutManager.t =
                                                        new PagerListener(this, builder);


                                                recyclerView.setLayoutManager(layoutManager);

                                                recyclerView.setAdapter(adapter);

                                                items.addAll(builder.items);

                                                tabLayout.addOnTabSelectedListener(
                                                        new TabSelectListener(this, 0));
                                                // The listener tags run from 0 to 4 for the avatar,
                                                // name, share, settings and drop arrow, and each
                                                // listener is built with this sheet.
                                                ViewExtensionsKt.setOnClick(userAvatar,
                                                        new MenuBottomSheetClickListener(this, 0));

                                                ViewExtensionsKt.setOnClick(userName,
                                                        new MenuBottomSheetClickListener(this, 1));
                                                ViewExtensionsKt.setOnClick(btnShare,
                                                        new MenuBottomSheetClickListener(this, 2));
                                                ViewExtensionsKt.setOnClick(btnSetting,
                                                        new MenuBottomSheetClickListener(this, 3));
                                                // The binding has no field for the drop arrow, so it
                                                // is looked up again from the root. The check above
                                                // ensures it exists.
                                                View findViewById =
                                                        binding.getRoot().findViewById(R.id.iv_menu_drop_arrow);
                                                if (findViewById != null) {
                                                    ViewExtensionsKt.setOnClick(findViewById,
                                                            new MenuBottomSheetClickListener(this, 4));
                                                }


                                                setSkinManager(SkinManager.getInstance(context));


                                                setRadius(builder.iconSize);

                                                onSetCancelable(true);

                                                // With skipCollapsed set, BottomSheetBehavior does
                                                // not stop at the collapsed state when the sheet is
                                                // hidden after being expanded.
                                                getBehavior().setSkipCollapsed(true);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

    /**
     * Shows the sheet first, then refreshes the header from notLoggedIn, avatarUrl and userName.
     * Changes to those fields take effect on the next show().
     */
    @Override
    public final void show() {
        super.show();

        LayoutBottomSheetMenuBinding binding = this.binding;

        if (notLoggedIn) {
            QMUIRadiusImageView userAvatar = binding.userAvatar;
            userAvatar.setImageResource(R.drawable.icon_app_logo);
        } else {
            String url = avatarUrl;
            boolean noAvatar;

            // A null URL, or one for which j_2.l0 returns true, falls back to the app logo, as in
            // the logged-out case.
            if (url == null || j_2.l0(url)) {
                noAvatar = true;
            } else {
                noAvatar = false;
            }
            if (noAvatar) {
                QMUIRadiusImageView userAvatar = binding.userAvatar;

                userAvatar.setImageResource(R.drawable.icon_app_logo);

            } else {
                QMUIRadiusImageView userAvatar = binding.userAvatar;
                String url2 = avatarUrl;

                // Otherwise the URL and the avatar view are set on an f built from the avatar's
                // context, and the request it builds is handed to the loader from AppHelper.
                g_2 imageLoader = AppHelper.getImageLoader(userAvatar.getContext());
                f builder = new f(userAvatar.getContext());
                builder.c = url2;
                builder.b(userAvatar);
                h_2 request = builder.a();
                ((m_2) imageLoader).b(request);


            }
        }

        // When logged out, the name line shows the login prompt resource; otherwise it shows the
        // stored userName as it is.
        if (notLoggedIn) {
            binding.userName.setText(R.string.text_login_now);
        } else {
            AppCompatTextView userName = binding.userName;
            String name = this.userName;

            userName.setText(name);

        }

        // Posting to the RecyclerView runs this on the UI thread after the current work, so it
        // runs after show() has returned.
        binding.recyclerView.post(new androidx.compose.ui.text.input.b(this, 8));
    }

}
