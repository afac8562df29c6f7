/*
 * Lists hot-search items as chips inside the recommend section, showing each item's title and
 * reporting taps through the SearchRecommendCallback. As a ListAdapter it receives whole lists and
 * uses diffCallback to work out which rows changed.
 */
package com.mivovex.android.rocketbrowser.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callback.SearchRecommendCallback;
import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.ItemSearchHistoryBinding;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import model.HotSearchItem;
import runtime.RuntimeChecks;

public final class SearchRecommendAdapter extends ListAdapter {

    /**
     * Not checked on construction; each bind checks it and throws if it is null.
     */
    public final SearchRecommendCallback adapterCallback;
    /**
     * Rows match by title and are rebound when equality differs. An item with the same title but new
     * data therefore updates in place instead of being removed and re-inserted.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            HotSearchItem oldItem = (HotSearchItem) obj;
            HotSearchItem newItem = (HotSearchItem) obj2;
            RuntimeChecks.checkNotNullParameter(oldItem, "oldItem");
            RuntimeChecks.checkNotNullParameter(newItem, "newItem");
            // Compares whole HotSearchItem objects with equals, so any field that makes them
            // unequal triggers a rebind of that row.
            return RuntimeChecks.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            HotSearchItem oldItem = (HotSearchItem) obj;
            HotSearchItem newItem = (HotSearchItem) obj2;
            RuntimeChecks.checkNotNullParameter(oldItem, "oldItem");
            RuntimeChecks.checkNotNullParameter(newItem, "newItem");
            return RuntimeChecks.areEqual(oldItem.title, newItem.title);
        }
    };

    public SearchRecommendAdapter(SearchRecommendCallback adapterCallback) {
        super(diffCallback);
        this.adapterCallback = adapterCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchRecommendItemViewHolder holder = (SearchRecommendItemViewHolder) viewHolder;
        RuntimeChecks.checkNotNullParameter(holder, "holder");
        // getItem reads from the list ListAdapter last applied, so position must fall within that
        // list.
        Object item = getItem(position);
        RuntimeChecks.checkNotNullExpressionValue(item, "getItem(...)");
        HotSearchItem searchItem = (HotSearchItem) item;
        SearchRecommendCallback adapterCallback = this.adapterCallback;
        RuntimeChecks.checkNotNullParameter(adapterCallback, "adapterCallback");
        ItemSearchHistoryBinding itemSearchHistoryBinding = holder.binding;
        itemSearchHistoryBinding.tvText.setText(searchItem.title);

        QMUIConstraintLayout root = itemSearchHistoryBinding.root;
        RuntimeChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        // The listener captures this exact item, so when a diff rebinds the row, clicks report the
        // new item.
        ViewExtensionsKt.setOnClick(root, new RecommendItemClickListener(searchItem, adapterCallback));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RuntimeChecks.checkNotNullParameter(viewGroup, "parent");
        // Each row gets its own inflated ItemSearchHistoryBinding, kept on the holder for
        // rebinding.
        return new SearchRecommendItemViewHolder(ItemSearchHistoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    /**
     * Holds the binding so onBindViewHolder reaches the text and root views without lookups.
     */
    public static final class SearchRecommendItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemSearchHistoryBinding binding;

        public SearchRecommendItemViewHolder(ItemSearchHistoryBinding itemSearchHistoryBinding) {
            super(itemSearchHistoryBinding.root);
            this.binding = itemSearchHistoryBinding;
        }
    }
}
