/*
 * Offers three dark-mode choices in a three-column grid inside a bottom sheet. The constructor
 * checks that the cancel button, the list and the title exist, then fills a
 * DarkModeBottomSheetDialogAdapter with the option labels and marks selectPosition as chosen. A
 * tap on an option goes to DarkModeSelectListener with the click handler and this sheet. The
 * cancel button goes to ActionLambda with code 3.
 */
package com.mivovex.android.rocketbrowser.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.browser.BrowserClickHandler;

import app.ui.actions.ActionLambda;

import app.util.AppUiUtils;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity;
import com.mivovex.android.rocketbrowser.views.decoration.GridSpacingItemDecoration;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import helpers.Intrinsics;

import skin.SkinManager;

import unnamed.DarkModeSelectListener;

/**
 * 深色模式选择Dialog
 */
public final class DarkModeBottomSheet extends QMUIBottomSheet {

    public static final int DEFAULT_VALUE = 0;


    /**
     * selectPosition is an index into the three labels below, 0 to 2, and that cell shows as
     * selected.
     */
    public DarkModeBottomSheet(int selectPosition, @NonNull BrowserActivity browserActivity, BrowserClickHandler browserClickHandler) {
        super(browserActivity, 0);

        View view = getLayoutInflater().inflate(R.layout.dialog_dark_mode_bottom_sheet, null, false);
        // id follows each lookup so the thrown message names the first absent view.
        int id = R.id.btn_cancel;
        QMUIRoundButton btnCancel = (QMUIRoundButton) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.rcv_ua_setting_list;
            RecyclerView rcvUaSettingList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcv_ua_setting_list);
            if (rcvUaSettingList != null) {
                id = R.id.tv_dark_mode_title;
                // The title must exist for this check to pass but is not otherwise used.
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_dark_mode_title) != null) {
                    addContentView((ConstraintLayout) view);
                    setRadius(com.qmuiteam.qmui.arch.effect.a_2.A(15, browserActivity));
                    setSkinManager(SkinManager.getInstance(browserActivity));

                    DarkModeBottomSheetDialogAdapter adapter = new DarkModeBottomSheetDialogAdapter(selectPosition);
                    // Three spans for three labels put all the options in one row.
                    rcvUaSettingList.setLayoutManager(new GridLayoutManager(browserActivity, 3));
                    rcvUaSettingList.addItemDecoration(new GridSpacingItemDecoration(AppUiUtils.dpToPx(26), 3, false));
                    rcvUaSettingList.setAdapter(adapter);
                    // Label order fixes the positions: 0 is default, 1 is force dark, 2 is follow
                    // system. The adapter picks icons by these same positions, so reordering here
                    // needs the same change there.
                    adapter.setList(Intrinsics.listOf(new String[]{
                            browserActivity.getResources().getText(R.string.dark_mode_default).toString(),
                            browserActivity.getResources().getText(R.string.dark_mode_force_dark).toString(),
                            browserActivity.getResources().getText(R.string.dark_mode_follow_system).toString()}));
                    // The listener gets this sheet as well as the handler, so the selection path
                    // has access to the sheet.
                    adapter.setOnItemClickListener(new DarkModeSelectListener(browserClickHandler, this));

                    ViewExtensionsKt.setOnClick(btnCancel, new ActionLambda(this, 3));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
