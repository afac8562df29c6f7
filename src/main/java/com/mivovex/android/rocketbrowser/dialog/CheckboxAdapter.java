/*
 * Shows a list of CheckboxItem rows in a RecyclerView, each inflated as a single checkbox inside a
 * ConstraintLayout and held in a hand-built ItemCheckboxBinding. ListAdapter diffs each submitted
 * list with DIFF_CALLBACK, matching rows by their text. On each bind the holder's checkbox takes
 * the item's state and label. It also gets a fresh CheckedChangeListener that forwards changes,
 * with that item, to the onCheckedChange function given at construction.
 */
package com.mivovex.android.rocketbrowser.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.ItemCheckboxBinding;
import com.cshzm.hbrowser.R;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import app.dialog.ActionDispatcher;
import app.dialog.CheckedChangeListener;
import app.dialog.CheckboxItem;

public final class CheckboxAdapter extends ListAdapter<CheckboxItem, CheckboxAdapter.CheckBoxItemViewHolder> {

    /**
     * Every row's CheckedChangeListener reports to this function; the constructor stores an
     * ActionDispatcher here, so that type must be a Function2.
     */
    public final Function2 onCheckedChange;

    public static final DiffUtil.ItemCallback<CheckboxItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<CheckboxItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull CheckboxItem oldItem, @NonNull CheckboxItem newItem) {
            // Rows are matched by text alone, so two items with the same text count as the same
            // row during a diff.
            return Objects.equals(oldItem.text, newItem.text);
        }

        @Override
        public boolean areContentsTheSame(@NonNull CheckboxItem oldItem, @NonNull CheckboxItem newItem) {
            // Full equality decides whether a matched row is rebound; for example, the same text
            // with checked flipped from false to true triggers onBindViewHolder.
            return Objects.equals(oldItem, newItem);
        }
    };

    public CheckboxAdapter(ActionDispatcher onCheckedChange) {
        super(DIFF_CALLBACK);
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public void onBindViewHolder(@NonNull CheckboxAdapter.CheckBoxItemViewHolder holder, int position) {
        CheckboxItem item = getItem(position);
        Function2 onCheckedChange = this.onCheckedChange;
        ItemCheckboxBinding binding = holder.binding;
        ViewExtensionsKt.setOnClick(binding.getRoot(), new CheckboxItemClickListener(holder));
        // The old listener is removed before setChecked; otherwise setting the state of a recycled
        // holder would fire the previous item's listener with that previous item.
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.checkbox.setChecked(item.checked);
        binding.checkbox.setText(item.text);
        // Attached only after the state and text are set, and built with the current item so a
        // change reports this row.
        binding.checkbox.setOnCheckedChangeListener(new CheckedChangeListener(0, onCheckedChange, item));
    }

    @NonNull
    @Override
    public CheckboxAdapter.CheckBoxItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkbox, parent, false);
        AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
        // A checkbox absent from item_checkbox fails here at creation, with the view's resource
        // name, rather than at a later null access.
        if (checkbox == null) {
            String resourceName = view.getResources().getResourceName(R.id.checkbox);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ItemCheckboxBinding binding = new ItemCheckboxBinding((ConstraintLayout) view, checkbox);
        return new CheckBoxItemViewHolder(binding);
    }

    public static final class CheckBoxItemViewHolder extends RecyclerView.ViewHolder {
        public final static int DEFAULT_TYPE = 0;
        public final ItemCheckboxBinding binding;

        public CheckBoxItemViewHolder(@NonNull ItemCheckboxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
