/*
 * Binds a heading row whose text is the title of a GroupItem.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.adapter;

import androidx.annotation.NonNull;

import app.adapter.AdapterCallback;
import app.adapter.ExplorerItem;
import app.adapter.GroupItem;

import com.mivovex.android.rocketbrowser.databinding.ItemExplorerTitleBinding;

/**
 * Group heading row, for example a day heading in the recent files. It is never selectable.
 */
public final class ExplorerItemTitleViewHolder extends BaseFileItemAdapter.BaseFileItemViewHolder {
    /**
     * The view-type id under which this holder is created.
     */
    public static final int typeId = 10;

    public final ItemExplorerTitleBinding binding;

    public ExplorerItemTitleViewHolder(ItemExplorerTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The selection arguments are ignored, since the row has no checkbox.
     */
    @Override
    public void bind(@NonNull ExplorerItem item, boolean selectionMode, boolean isSelected, @NonNull AdapterCallback adapterCallback) {
        // A recycled holder keeps its previous text when the item is not a GroupItem.
        if (item instanceof GroupItem) {
            binding.rootView.setText(((GroupItem) item).title);
        }
    }
}
