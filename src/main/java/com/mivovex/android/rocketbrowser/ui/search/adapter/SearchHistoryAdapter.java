package com.mivovex.android.rocketbrowser.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callback.SearchHistoryCallback;
import extensions.ViewExtensionsKt;
import kotlin.Unit;

import com.cshzm.hbrowser.R;
import com.mivovex.android.rocketbrowser.databinding.ItemSearchHistoryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The searched words as chips. A tap searches the word; in delete mode each chip shows the delete
 * icon and a tap deletes it. Payload 1 redraws only the delete state.
 */
public final class SearchHistoryAdapter extends RecyclerView.Adapter {

    public final SearchHistoryCallback adapterCallback;
    public final ArrayList<String> items = new ArrayList<>();
    public boolean deleteMode;

    public SearchHistoryAdapter(SearchHistoryCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    /** Replaces the words shown. */
    public final void submitList(List list) {
        items.clear();
        for (Object obj : list) {
            items.add((String) obj);
        }
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SearchHistoryItemViewHolder(ItemSearchHistoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchHistoryItemViewHolder holder = (SearchHistoryItemViewHolder) viewHolder;
        String keyword = items.get(position);
        holder.binding.tvText.setText(keyword);
        bindDeleteMode(holder);
        ViewExtensionsKt.setOnClick(holder.binding.root, view -> {
            if (deleteMode) {
                adapterCallback.onSearchHistoryDelete(keyword);
            } else {
                adapterCallback.onSearchHistoryClick(keyword);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        if (payloads.contains(1)) {
            bindDeleteMode((SearchHistoryItemViewHolder) viewHolder);
        } else {
            super.onBindViewHolder(viewHolder, position, payloads);
        }
    }

    private void bindDeleteMode(SearchHistoryItemViewHolder holder) {
        holder.binding.tvText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, deleteMode ? R.drawable.icon_delete : 0, 0);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class SearchHistoryItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemSearchHistoryBinding binding;

        public SearchHistoryItemViewHolder(ItemSearchHistoryBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
