/*
 * Fills an image grid cell: it loads the item's thumbnail into binding.image, then lets
 * updateSelection show the checkbox and set click handling. When the image is selected,
 * updateSelection also pads the image container, and that padding is worked out again on each 101
 * selection refresh as well as on full binds.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.adapter;

import androidx.annotation.NonNull;

import app.adapter.AdapterCallback;
import app.adapter.ClickListener;
import app.adapter.ContentItem;
import app.adapter.ExplorerItem;
import app.adapter.ItemLongClickListener;
import app.adapter.SelectAllListener;
import extensions.ViewExtensionsKt;
import loader.ImageLoadRequester;
import app.loader.ImageLoader;
import request.ImageRequest;
import request.ImageRequestBuilder;
import app.support.AppHelper;
import app.ui.actions.ActionLambda;

import com.mivovex.android.rocketbrowser.databinding.ItemExplorerImageBinding;

public final class ExplorerItemImageViewHolder extends BaseFileItemAdapter.BaseFileItemViewHolder {
    /**
     * Equals the number getItemViewType returns for image content.
     */
    public static final int typeId = 11;

    public final ItemExplorerImageBinding binding;

    public ExplorerItemImageViewHolder(ItemExplorerImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull ExplorerItem item, boolean selectionMode, boolean itemIsSelected, @NonNull AdapterCallback adapterCallback) {
        if (!(item instanceof ContentItem)) return;

        binding.imageContainer.setRadio(1, 1);

        // Whatever getThumbnail returns is loaded, null included; unlike the file row there is no
        // fallback to the resource or an icon.
        var thumbnail = ((ContentItem) item).item.getThumbnail(itemView.getContext());
        ImageLoader imageLoader = AppHelper.getImageLoader(binding.image.getContext());
        var builder = new ImageRequestBuilder(binding.image.getContext());
        builder.data = thumbnail;
        builder.into(binding.image);
        ImageRequest request = builder.build();
        ((ImageLoadRequester) imageLoader).load(request);

        updateSelection(item, selectionMode, itemIsSelected, adapterCallback);
    }

    @Override
    public void updateSelection(@NonNull ExplorerItem item, boolean selectionMode, boolean itemIsSelected, @NonNull AdapterCallback adapterCallback) {
        ViewExtensionsKt.setVisible(binding.checkbox, selectionMode);

        // Detaching first keeps setChecked from reporting a toggle through the previous item's
        // listener.
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.checkbox.setChecked(itemIsSelected);
        // 16 dp converted to pixels with the screen density and truncated to int: density 3.0
        // gives 48 px per side; unselected cells get 0, so a recycled cell loses any old inset.
        var padding = itemIsSelected? (int) (16 * itemView.getContext().getResources().getDisplayMetrics().density):0;
        binding.imageContainer.setPadding(padding, padding, padding, padding);
        // Checkbox changes go through SelectAllListener here, not the ItemCheckListener that file
        // and directory rows use.
        binding.checkbox.setOnCheckedChangeListener(new SelectAllListener(0 , this, adapterCallback, item));

        var view = binding.getRoot();
        // In selection mode a tap goes to an ActionLambda bound to this holder and long-press is
        // removed; otherwise tap and long-press report the item to adapterCallback.
        if (selectionMode) {
            ViewExtensionsKt.setOnClickListenerSafe(view, new ActionLambda(this, 16));
            view.setOnLongClickListener(null);
        } else {
            ViewExtensionsKt.setOnClickListenerSafe(view, new ClickListener(adapterCallback, item, 2));
            view.setOnLongClickListener(new ItemLongClickListener(adapterCallback, item, 2));
        }
    }
}
