/*
 * Fills a generic file row: it picks a cover source, sets name, formatted size and modification
 * date, and finally wires selection through updateSelection. Images and videos use their thumbnail
 * or, when getThumbnail returns null, their resource; other files use a thumbnail only when
 * hasThumbnail() is true and one is returned, otherwise the icon from
 * AppHelper.getFileIconResource. Every branch builds an ImageRequest targeting binding.cover and
 * passes it to the app's image loader.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.adapter;

import app.util.DateFormatter;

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

import com.mivovex.android.rocketbrowser.databinding.ItemExplorerFileBinding;

import java.util.Date;

public final class ExplorerItemFileViewHolder extends BaseFileItemAdapter.BaseFileItemViewHolder {
    /**
     * Equals the number getItemViewType returns for content that is neither directory, image nor
     * video.
     */
    public static final int typeId = 13;

    public final ItemExplorerFileBinding binding;

    public ExplorerItemFileViewHolder(ItemExplorerFileBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull ExplorerItem item, boolean selectionMode, boolean isSelected, @NonNull AdapterCallback adapterCallback) {
        // Anything but a ContentItem returns early and leaves the previous contents in place.
        if (!(item instanceof ContentItem)) return;
        var content = ((ContentItem) item).item;

        // Example: a video whose getThumbnail returns null takes the inner else branch and loads
        // content.resource itself into the cover.
        if(content.isVideo() || content.isImage()){
            var thumbnail = content.getThumbnail(itemView.getContext());
            if(thumbnail != null) {
                // The loader from AppHelper must implement ImageLoadRequester, otherwise the cast
                // on the load call throws ClassCastException.
                ImageLoader imageLoader = AppHelper.getImageLoader(binding.cover.getContext());
                var builder = new ImageRequestBuilder(binding.cover.getContext());
                builder.data = thumbnail;
                builder.into(binding.cover);
                ImageRequest request = builder.build();
                ((ImageLoadRequester) imageLoader).load(request);
            }else {
                ImageLoader imageLoader = AppHelper.getImageLoader(binding.cover.getContext());
                var builder = new ImageRequestBuilder(binding.cover.getContext());
                builder.data = content.resource;
                builder.into(binding.cover);
                ImageRequest request = builder.build();
                ((ImageLoadRequester) imageLoader).load(request);
            }
        }else if(content.hasThumbnail()){
            var thumbnail = content.getThumbnail(itemView.getContext());
            if(thumbnail != null) {
                ImageLoader imageLoader = AppHelper.getImageLoader(binding.cover.getContext());
                var builder = new ImageRequestBuilder(binding.cover.getContext());
                builder.data = thumbnail;
                builder.into(binding.cover);
                ImageRequest request = builder.build();
                ((ImageLoadRequester) imageLoader).load(request);
            }else {
                var icon = AppHelper.getFileIconResource(content);
                ImageLoader imageLoader = AppHelper.getImageLoader(binding.cover.getContext());
                var builder = new ImageRequestBuilder(binding.cover.getContext());
                builder.data = icon;
                builder.into(binding.cover);
                ImageRequest request = builder.build();
                ((ImageLoadRequester) imageLoader).load(request);
            }
        }else {
            // Files without a thumbnail go straight to the icon AppHelper.getFileIconResource
            // picks for them.
            var icon = AppHelper.getFileIconResource(content);
            ImageLoader imageLoader = AppHelper.getImageLoader(binding.cover.getContext());
            var builder = new ImageRequestBuilder(binding.cover.getContext());
            builder.data = icon;
            builder.into(binding.cover);
            ImageRequest request = builder.build();
            ((ImageLoadRequester) imageLoader).load(request);

        }
        binding.titleText.setText(content.name);

        // Size and date are reset on every bind, so a recycled holder never keeps the previous
        // file's values.
        var sizeString = CommonUtils.formatFileSize(content.sizeBytes);
        binding.sizeText.setText(sizeString);

        // Date takes milliseconds, so 5 seconds become 5000 ms.
        var timestamp = content.modifiedSeconds * 1000L;
        var dateString = DateFormatter.format(new Date(timestamp));
        binding.dateText.setText(dateString);

        // Runs last so checkbox visibility and listeners match the current selectionMode.
        updateSelection(item, selectionMode, isSelected, adapterCallback);
    }

    @Override
    public void updateSelection(@NonNull ExplorerItem item, boolean selectionMode, boolean isSelected, @NonNull AdapterCallback adapterCallback) {
        ViewExtensionsKt.setVisible(binding.checkbox, selectionMode);

        // Detaching first keeps setChecked from reporting a toggle through the previous item's
        // listener.
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.checkbox.setChecked(isSelected);
        binding.checkbox.setOnCheckedChangeListener(new ItemCheckListener(adapterCallback, item, 1));

        var view = binding.getRoot();
        // Selection mode replaces normal tap handling with an ActionLambda on this holder and
        // drops long-press; outside it, tap and long-press report the item to adapterCallback.
        if (selectionMode) {
            ViewExtensionsKt.setOnClickListenerSafe(view, new ActionLambda(this, 15));
            view.setOnLongClickListener(null);
        } else {
            ViewExtensionsKt.setOnClickListenerSafe(view, new ClickListener(adapterCallback, item, 1));
            view.setOnLongClickListener(new ItemLongClickListener(adapterCallback, item, 1));
        }
    }
}
