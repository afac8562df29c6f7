package com.mivovex.android.rocketbrowser.ui.explorer.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.adapter.AdapterCallback;

import com.mivovex.android.rocketbrowser.databinding.ItemExplorerFileBinding;
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.BaseFileItemAdapter;
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemFileViewHolder;

/**
 * The file lists of the explorer screens. With imageGrid, images are square tiles (for a grid);
 * without it they are plain file rows like every other file.
 */
public final class FileItemAdapter extends BaseFileItemAdapter {
    public final boolean imageGrid;

    public FileItemAdapter(@NonNull AdapterCallback adapterCallback, boolean imageGrid) {
        super(adapterCallback);
        this.imageGrid = imageGrid;
    }

    @NonNull
    @Override
    public BaseFileItemViewHolder createImageViewHolder(@NonNull ViewGroup parent) {
        if (imageGrid) {
            return super.createImageViewHolder(parent);
        }
        return new ExplorerItemFileViewHolder(ItemExplorerFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
