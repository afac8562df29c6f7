/*
 * View binding for the custom snackbar layout, whose one required child is the completion button.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.cshzm.hbrowser.R;

public final class CustomSnackbarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeTextView completeButton;

    public CustomSnackbarBinding(ConstraintLayout root, ShapeTextView completeButton) {
        this.root = root;
        this.completeButton = completeButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent. If btn_custom_snackbar_complete is absent, it throws
     * NullPointerException naming that resource; otherwise it pairs the ConstraintLayout root with
     * the button.
     */
    public static CustomSnackbarBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.custom_snackbar, null, false);
        int viewId = R.id.btn_custom_snackbar_complete;
        ShapeTextView completeButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.btn_custom_snackbar_complete);
        if (completeButton == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout; another root type fails the cast with
        // ClassCastException.
        return new CustomSnackbarBinding((ConstraintLayout) rootView, completeButton);
    }
}
