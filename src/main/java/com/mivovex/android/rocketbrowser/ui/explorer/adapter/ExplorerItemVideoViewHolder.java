/*
 * Binds a video row and wires it for selection. bind fills the cover, title, size and duration,
 * then hands off to updateSelection. updateSelection shows the checkbox only in selection mode and
 * routes clicks to the AdapterCallback listeners: outside selection mode it installs click and
 * long-click listeners, and in selection mode it installs another click handler and clears the
 * long click.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.adapter;

import androidx.annotation.NonNull;

import app.adapter.AdapterCallback;
import app.adapter.ClickListener;
import app.adapter.ContentItem;
import app.adapter.ExplorerItem;
import app.adapter.ItemCheckListener;
import app.adapter.ItemLongClickListener;
import app.common.CommonUtils;
import extensions.ViewExtensionsKt;
import loader.ImageLoadRequester;
import app.loader.ImageLoader;
import request.ImageRequest;
import request.ImageRequestBuilder;
import app.support.AppHelper;
import app.ui.actions.ActionLambda;

import com.mivovex.android.rocketbrowser.databinding.ItemExplorerVideoBinding;

import java.util.Locale;

/**
 * Row for video items: a cover frame, title, size and the play length as m:ss.
 */
public final class ExplorerItemVideoViewHolder extends BaseFileItemAdapter.BaseFileItemViewHolder {
    public static final int typeId = 12;

    public final ItemExplorerVideoBinding binding;

    public ExplorerItemVideoViewHolder(ItemExplorerVideoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull ExplorerItem item, boolean selectionMode, boolean isSelected, @NonNull AdapterCallback adapterCallback) {
        // Rows that do not hold content are left unbound, including their selection state.
        if (!(item instanceof ContentItem)) return;
        var content = ((ContentItem) item).item;

        // The frame thumbnail when one can be made, otherwise the video itself as the data.
        var thumbnail = content.getThumbnail(itemView.getContext());
        ImageLoader imageLoader = AppHelper.getImageLoader(binding.cover.getContext());
        var builder = new ImageRequestBuilder(binding.cover.getContext());
        builder.data = thumbnail != null ? thumbnail : content.resource;
        builder.into(binding.cover);
        // The request is built with the cover as its target and given to the app's shared image
        // loader.
        ImageRequest request = builder.build();
        ((ImageLoadRequester) imageLoader).load(request);

        binding.title.setText(content.name);
        binding.textSize.setText(CommonUtils.formatFileSize(content.sizeBytes));
        // duration is in milliseconds, for example 125000 shows "2:05".
        long seconds = content.duration / 1000L;
        // Minutes are not capped and hours are not split out, so 3725 seconds shows "62:05".
        binding.textDuration.setText(String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));

        // A full bind ends with the same selection wiring that updateSelection does on its own.
        updateSelection(item, selectionMode, isSelected, adapterCallback);
    }

    @Override
    public void updateSelection(@NonNull ExplorerItem item, boolean selectionMode, boolean isSelected, @NonNull AdapterCallback adapterCallback) {
        ViewExtensionsKt.setVisible(binding.checkbox, selectionMode);

        // Detached first so restoring a recycled row's state is not reported.
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.checkbox.setChecked(isSelected);
        binding.checkbox.setOnCheckedChangeListener(new ItemCheckListener(adapterCallback, item, 3));

        var view = binding.getRoot();
        if (selectionMode) {
            ViewExtensionsKt.setOnClickListenerSafe(view, new ActionLambda(this, 17));
            // The long click is removed so that a row already in selection mode cannot start
            // selection again.
            view.setOnLongClickListener(null);
        } else {
            ViewExtensionsKt.setOnClickListenerSafe(view, new ClickListener(adapterCallback, item, 3));
            // Outside selection mode, both a tap and a long press report this row's item to the
            // callback.
            view.setOnLongClickListener(new ItemLongClickListener(adapterCallback, item, 3));
        }
    }
}
