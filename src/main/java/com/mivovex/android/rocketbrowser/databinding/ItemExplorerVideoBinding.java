/*
 * Holds one video row's views under a constraint root: a checkbox, the rounded cover, and the
 * duration, size and title texts. The constructor only stores what it is given, and getRoot
 * returns the root. Putting a video's data into these views is left to the code that uses the
 * binding.
 */
package com.mivovex.android.rocketbrowser.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemExplorerVideoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatCheckBox checkbox;
    public final QMUIRadiusImageView cover;
    public final AppCompatTextView textDuration;
    public final AppCompatTextView textSize;
    public final AppCompatTextView title;

    /**
     * The three text arguments share one type, so the compiler cannot catch textDuration, textSize
     * and title passed in the wrong order. Callers must follow the parameter order.
     */
    public ItemExplorerVideoBinding(ConstraintLayout rootView, AppCompatCheckBox checkbox, QMUIRadiusImageView cover,
            AppCompatTextView textDuration, AppCompatTextView textSize, AppCompatTextView title) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.cover = cover;
        this.textDuration = textDuration;
        this.textSize = textSize;
        this.title = title;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
