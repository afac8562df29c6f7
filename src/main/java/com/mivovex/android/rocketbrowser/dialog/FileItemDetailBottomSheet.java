/*
 * Shows read-only details of one ContentData item in a bottom sheet: its name, path, size and
 * modified time, with a single cancel action. The constructor finds each required view in order,
 * throwing with the name of the first one absent, and only then fills the texts. Size and time are
 * turned into text by Intrinsics.formatFileSize and DateFormatter. The cancel button closes the
 * sheet through the shared ActionLambda.
 */
package com.mivovex.android.rocketbrowser.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.util.DateFormatter;

import app.ui.actions.ActionLambda;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.LayoutBottomSheetCancelBinding;
import com.mivovex.android.rocketbrowser.ui.BaseActivity;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import skin.SkinManager;

import content.ContentData;

import java.util.Date;

import helpers.Intrinsics;

/**
 * 文件详情Dialog
 */
public final class FileItemDetailBottomSheet extends QMUIBottomSheet {

    public FileItemDetailBottomSheet(@NonNull BaseActivity baseActivity, ContentData mContentData) {
        super(baseActivity, 0);
        View view = getLayoutInflater().inflate(R.layout.layout_file_item_detail, null, false);
        // id moves forward before each lookup; for example, an absent text_size view ends with id
        // at R.id.text_size, and the message names it.
        int id = R.id.confirm_action_bar;
        View confirmActionBar = ViewBindings.findChildViewById(view, R.id.confirm_action_bar);
        if (confirmActionBar != null) {
            // Only the cancel button of this included bar is used below.
            LayoutBottomSheetCancelBinding cancelBinding = LayoutBottomSheetCancelBinding.bind(confirmActionBar);
            id = R.id.text_date;
            TextView textDate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_date);
            if (textDate != null) {
                id = R.id.text_name;
                TextView textName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_name);
                if (textName != null) {
                    id = R.id.text_path;
                    TextView textPath = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_path);
                    if (textPath != null) {
                        id = R.id.text_size;
                        TextView textSize = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_size);
                        if (textSize != null) {
                            id = R.id.title;
                            TextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                // The content is added only after every view is confirmed, so a
                                // partly built sheet never gets a layout.
                                addContentView((ConstraintLayout) view);
                                setSkinManager(SkinManager.getInstance(baseActivity));
                                title.setText("详情");
                                // Each field gets a fixed label prefix before its value, and the
                                // title is fixed text too.
                                textName.setText("名称：" + mContentData.name);
                                textPath.setText("位置：" + mContentData.path);
                                textSize.setText("大小：".concat(Intrinsics.formatFileSize(mContentData.sizeBytes)));
                                // modifiedSeconds is in seconds while Date takes milliseconds,
                                // hence the factor: 90 seconds becomes 90,000 ms.
                                textDate.setText("时间：".concat(DateFormatter.format(new Date(mContentData.modifiedSeconds * 1000))));
                                QMUIRoundButton btnCancel = cancelBinding.btnCancel;
                                // The cancel button uses the shared ActionLambda with code 6 (FILE_ITEM_CLOSE).
                                ViewExtensionsKt.setOnClick(btnCancel, new ActionLambda(this, 6));
                                onSetCancelable(true);
                                // Skipping the collapsed state makes a drag down from expanded
                                // hide the sheet rather than rest at a partial height.
                                getBehavior().setSkipCollapsed(true);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
