/*
 * Builds a bottom sheet that lists CheckboxItems under a title, above a sure/cancel bar, from a
 * CheckboxItemList that supplies the title, items and callback. The constructor looks up its views
 * one by one, throwing if any is absent. It then wires a CheckboxAdapter whose change dispatcher
 * is built with this sheet, and binds the two buttons to CheckboxSheetClickListener with codes 0
 * and 1. selectedIds is public, starts empty and is emptied again on every dismiss.
 */
package com.mivovex.android.rocketbrowser.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.LayoutBottomSheetConfirmBinding;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.LinkedHashSet;

import skin.SkinManager;

import kotlin.jvm.functions.Function2;

import app.dialog.ActionDispatcher;
import app.dialog.CheckboxItem;
import app.dialog.CheckboxItemList;
import app.dialog.CheckboxSheetClickListener;

public final class CheckboxBottomSheet extends QMUIBottomSheet {

    /**
     * Insertion-ordered set, so each item is held once, in the order it was first added.
     */
    public final LinkedHashSet<CheckboxItem> selectedIds;
    /**
     * Copied from the item list at construction; the sheet keeps it but never calls it itself.
     */
    public final Function2 callback;

    public CheckboxBottomSheet(Context context, CheckboxItemList itemList) {
        super(context, 0);
        View view = getLayoutInflater().inflate(R.layout.layout_checkbox_bottom_sheet, null, false);
        // id always names the view being looked up, so the exception at the end reports the first
        // one absent; for example, a found action bar but a missing recycler leaves id at
        // R.id.recycler_view.
        int id = R.id.confirm_action_bar;
        View confirmActionBar = ViewBindings.findChildViewById(view, R.id.confirm_action_bar);
        if (confirmActionBar != null) {
            LayoutBottomSheetConfirmBinding binding = LayoutBottomSheetConfirmBinding.bind(confirmActionBar);
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                id = R.id.title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // The fields are set only on this success path; every other path throws, which
                    // is what lets them stay final.
                    this.selectedIds = new LinkedHashSet<>();
                    this.callback = itemList.callback;
                    addContentView(root);
                    // The dispatcher is built with this sheet and code 0, and it is the function
                    // every row's CheckedChangeListener calls.
                    CheckboxAdapter checkboxAdapter = new CheckboxAdapter(new ActionDispatcher(this, 0));
                    setSkinManager(SkinManager.getInstance(context));

                    recyclerView.setAdapter(checkboxAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));

                    // A null or empty title hides the view with GONE, so it takes no space above
                    // the list.
                    if (itemList.title == null || itemList.title.isEmpty()) {
                        title.setVisibility(View.GONE);
                    } else {
                        title.setVisibility(View.VISIBLE);
                        title.setText(itemList.title);
                    }
                    // Submitted after the adapter and layout manager are attached; the list is
                    // diffed against an empty one, so every row is inserted.
                    checkboxAdapter.submitList(itemList.items);
                    TextView btnSure = binding.btnSure;
                    // Code 0 marks the sure button and code 1 the cancel button within the shared
                    // listener class.
                    ViewExtensionsKt.setOnClick(btnSure, new CheckboxSheetClickListener(this, 0));
                    TextView btnCancel = binding.btnCancel;
                    ViewExtensionsKt.setOnClick(btnCancel, new CheckboxSheetClickListener(this, 1));
                    setRadius(com.qmuiteam.qmui.arch.effect.a_2.A(15, context));
                    btnCancel.setText(context.getResources().getText(R.string.cancel));
                    btnSure.setText(context.getResources().getText(R.string.sure));
                    onSetCancelable(true);
                    // Skipping the collapsed state means a drag down from expanded hides the sheet
                    // instead of stopping at a partial height.
                    getBehavior().setSkipCollapsed(true);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared after the dismissal so that a later show of the same sheet starts with an empty
        // set.
        selectedIds.clear();
    }
}
