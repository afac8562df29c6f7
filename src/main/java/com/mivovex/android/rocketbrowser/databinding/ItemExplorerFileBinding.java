/*
 * View binding for one file row: a checkbox, a rounded cover image and title, size and date texts
 * inside a ConstraintLayout. inflate is the only factory, and the row it builds takes layout
 * params from the given parent but is not attached to it.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemExplorerFileBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatCheckBox checkbox;
    public final QMUIRadiusImageView cover;
    public final AppCompatTextView dateText;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView titleText;

    public ItemExplorerFileBinding(ConstraintLayout root, AppCompatCheckBox checkbox,
            QMUIRadiusImageView cover, AppCompatTextView dateText, AppCompatTextView sizeText,
            AppCompatTextView titleText) {
        this.root = root;
        this.checkbox = checkbox;
        this.cover = cover;
        this.dateText = dateText;
        this.sizeText = sizeText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Passing false for attach leaves the caller to decide when the row is added to parent. The
     * checks run over checkbox, cover, text_date, text_size and title in that order.
     */
    public static ItemExplorerFileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_explorer_file, parent, false);
        // viewId is advanced before each lookup. For example, if checkbox, cover and text_date are
        // present but text_size is missing, the nested checks stop there and the message names
        // text_size.
        int viewId = R.id.checkbox;
        AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox);
        if (checkbox != null) {
            viewId = R.id.cover;
            QMUIRadiusImageView cover = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView, R.id.cover);
            if (cover != null) {
                viewId = R.id.text_date;
                AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_date);
                if (dateText != null) {
                    viewId = R.id.text_size;
                    AppCompatTextView sizeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_size);
                    if (sizeText != null) {
                        viewId = R.id.title;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                        if (titleText != null) {
                            // Reached only when all five children exist. The root must be a
                            // ConstraintLayout, or the cast throws ClassCastException.
                            return new ItemExplorerFileBinding((ConstraintLayout) rootView, checkbox, cover, dateText, sizeText, titleText);
                        }
                    }
                }
            }
        }
        // Built from the last id tried. getResourceName turns it into the full resource name
        // placed after the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
