/*
 * Renders the per-category storage grid as a diffing list. Each StorageStatisticsItem shows an
 * icon loaded through the app image loader, a title, a count and a click handler. Items are
 * matched by type, and a changed count makes the diff return payload 1. For that payload, the
 * payload-aware bind refreshes only the count text and does not reload the icon or click handler.
 * StorageStatisticsItemViewHolder.bind holds the count logic used by both bind paths.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.support.AppHelper;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.ItemStorageStatisticsBinding;
import com.cshzm.hbrowser.R;

import app.loader.ImageLoader;
import loader.ImageLoadRequester;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import request.ImageRequest;
import request.ImageRequestBuilder;

import callback.FontSizeCallback;

import statistics.StorageStatisticsItem;

import app.common.CommonUtils;

/**
 * 存储统计信息条目列表适配器
 *
 * @param itemClickListener 条目点击监听器
 */
public final class StorageStatisticsItemAdapter extends ListAdapter {

    /**
     * 视图持有者
     */
    public static final class StorageStatisticsItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemStorageStatisticsBinding binding;

        public StorageStatisticsItemViewHolder(
                final ItemStorageStatisticsBinding binding
        ) {
            super(binding.rootView);

            this.binding = binding;
        }

        /**
         * 绑定数据
         *
         * @param data 数据
         */
        public void bind(final StorageStatisticsItem data) {
            // 如果条目是外部存储, 则不显示数量
            // 否则更新条目数量
            if (data.type != R.id.storage_type_external) {
                // Every type except external storage shows its count as plain text; external
                // storage clears the text, which also removes a count left over from a recycled
                // holder.
                this.binding.textCount.setText(String.valueOf(data.count));
            } else {
                this.binding.textCount.setText(null);
            }
        }
    }

    /**
     * Shared by all instances; every method casts to StorageStatisticsItem, so submitted lists
     * must contain only that type.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Identity is the type alone, so two entries with the same type in one list are
            // treated as the same item.
            return ((StorageStatisticsItem) oldItem).type == ((StorageStatisticsItem) newItem).type;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // DiffUtil calls this only for items with the same type; when it returns false,
            // getChangePayload decides whether a partial update is possible.
            return CommonUtils.areEqual(oldItem, newItem);
        }

        @Override
        public Object getChangePayload(Object oldItem, Object newItem) {
            final AtomicReference<Object> payload = new AtomicReference<>(null);

            // Example: an entry whose count goes from 3 to 5 yields payload 1; when the counts are
            // equal but other content differs, null is returned and the row gets a full rebind.
            if (((StorageStatisticsItem) oldItem).count != ((StorageStatisticsItem) newItem).count) {
                payload.set(1);
            }

            return payload.get();
        }
    };
    /**
     * 条目点击监听器
     */
    public final FontSizeCallback itemClickListener;

    /**
     * The listener is not called here directly; each full bind passes it, together with that row's
     * item, to the row's click handler.
     */
    public StorageStatisticsItemAdapter(final FontSizeCallback itemClickListener) {
        super(diffCallback);

        this.itemClickListener = itemClickListener;
    }

    /**
     * 创建视图持有者
     *
     * @return 视图持有者
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.item_storage_statistics,
                        parent,
                        false
                );

        // 记录当前检查的视图 ID, 缺失时用于报错
        int missingId = R.id.icon;
        final AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            // Tracks which lookup failed so the exception below names the first of icon,
            // text_count and title missing from the layout.
            missingId = R.id.text_count;
            final AppCompatTextView textCount = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_count);
            if (textCount != null) {
                missingId = R.id.title;
                final AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    final ItemStorageStatisticsBinding binding = new ItemStorageStatisticsBinding(icon, textCount, title,
                            (ConstraintLayout) view);

                    return new StorageStatisticsItemViewHolder(binding);
                }
            }
        }

        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 绑定视图持有者
     */
    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position
    ) {
        final var viewHolder = (StorageStatisticsItemViewHolder) holder;
        final var data = (StorageStatisticsItem) getItem(position);
        final var onItemClick = itemClickListener;

        final var binding = viewHolder.binding;
        // 更新图标
        final var icon = binding.icon;
        final ImageLoader imageLoader = AppHelper.getImageLoader(icon.getContext());
        final ImageRequestBuilder requestBuilder = new ImageRequestBuilder(icon.getContext());
        requestBuilder.data = data.iconRes;
        requestBuilder.target(icon);
        // The request carries the item's iconRes as data and this row's icon view as target, and
        // is queued on the image loader for the icon's context.
        final ImageRequest request = requestBuilder.build();
        ((ImageLoadRequester) imageLoader).enqueue(request);
        // 更新标题
        binding.title.setText(data.title);
        // 更新条目数量
        viewHolder.bind(data);
        // 设置点击监听
        ViewExtensionsKt.setOnClick(binding.rootView, new ItemClickLambda(data, (kotlin.jvm.functions.Function1) onItemClick));
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position,
            @NonNull List payloads
    ) {
        final var viewHolder = (StorageStatisticsItemViewHolder) holder;

        // Empty payloads mean a full rebind, which the base implementation routes to the
        // two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads);
        } else {
            for (final var payload : payloads) {
                // Payload 1 comes from getChangePayload when only the count differs, so only the
                // count text is rebound and the icon, title and click handler stay as they are.
                if (CommonUtils.areEqual(payload, 1)) {
                    viewHolder.bind((StorageStatisticsItem) getItem(position));
                } else {
                    // Any other payload falls back to a full rebind, once for each such payload in
                    // the list.
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        }
    }
}
