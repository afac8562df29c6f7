/*
 * Fills a directory row from the file layout with the folder's name, a fixed folder icon, its item
 * count and its modification time, then lets updateSelection wire the checkbox and touch handlers.
 * The adapter also calls updateSelection alone for payload 101, so selection can change without
 * resetting the text.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.adapter;

import androidx.annotation.NonNull;

import app.adapter.AdapterCallback;
import app.adapter.ClickListener;
import app.adapter.ContentItem;
import app.adapter.ExplorerItem;
import app.adapter.ItemCheckListener;
import app.adapter.ItemLongClickListener;
import extensions.ViewExtensionsKt;
import app.ui.actions.ActionLambda;
import app.util.DateFormatter;

import com.mivovex.android.rocketbrowser.databinding.ItemExplorerFileBinding;
import com.cshzm.hbrowser.R;

import java.util.Date;

/**
 * Directory row: title, folder cover, item count and date, then the checkbox state and the click
 * handlers.
 */
public final class ExplorerItemDirectoryViewHolder extends BaseFileItemAdapter.BaseFileItemViewHolder {
    /**
     * Equals the number BaseFileItemAdapter.getItemViewType returns for directories.
     */
    public static final int typeId = 14;

    public final ItemExplorerFileBinding binding;

    public ExplorerItemDirectoryViewHolder(ItemExplorerFileBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull ExplorerItem item, boolean selectionMode, boolean isSelected, @NonNull AdapterCallback adapterCallback) {
        // Anything but a ContentItem returns early and leaves the holder showing what it last
        // held.
        if (!(item instanceof ContentItem)) return;
        var content = ((ContentItem) item).item;
        binding.titleText.setText(content.name);
        binding.cover.setImageResource(R.drawable.icon_storage_dir);
        binding.sizeText.setText(content.itemCount + "项");
        // Date takes milliseconds, so 90 seconds become 90000 ms; the L suffix keeps the product
        // in long arithmetic.
        binding.dateText.setText(DateFormatter.format(new Date(content.modifiedSeconds * 1000L)));
        updateSelection(item, selectionMode, isSelected, adapterCallback);
    }

    @Override
    public void updateSelection(@NonNull ExplorerItem item, boolean selectionMode, boolean isSelected, @NonNull AdapterCallback adapterCallback) {
        ViewExtensionsKt.setVisible(binding.checkbox, selectionMode);

        // Detaching first stops setChecked from firing the previous item's ItemCheckListener and
        // reporting a toggle the user never made.
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.checkbox.setChecked(isSelected);
        binding.checkbox.setOnCheckedChangeListener(new ItemCheckListener(adapterCallback, item, 0));

        var view = binding.getRoot();
        // In selection mode a tap goes to an ActionLambda bound to this holder and long-press is
        // removed; otherwise tap and long-press report this item to adapterCallback.
        if (selectionMode) {
            ViewExtensionsKt.setOnClickListenerSafe(view, new ActionLambda(this, 14));
            view.setOnLongClickListener(null);
        } else {
            ViewExtensionsKt.setOnClickListenerSafe(view, new ClickListener(adapterCallback, item, 0));
            view.setOnLongClickListener(new ItemLongClickListener(adapterCallback, item, 0));
        }
    }
}
