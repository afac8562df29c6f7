/*
 * Shows recommended hot-search words as one collapsible section row that exists only while the
 * list is non-empty. A full bind lazily installs a two-column grid of SearchRecommendAdapter
 * chips, trims the words to six and submits them. It then applies the expanded flag to the grid's
 * visibility and the toggle's selected state. A partial bind with payload 1 reapplies only that
 * flag, leaving the chips as they are. The toggle's click goes to OaidCoroutine, built with the
 * holder.
 */
package com.mivovex.android.rocketbrowser.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import callback.SearchRecommendCallback;
import collections.CollectionUtils;
import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.ItemSearchRecommendSectionBinding;
import com.cshzm.hbrowser.R;

import java.util.ArrayList;
import java.util.List;

import model.HotSearchItem;
import runtime.RuntimeChecks;

public final class SearchRecommendSectionAdapter extends RecyclerView.Adapter {

    /**
     * Words in the order given to submitList; only the first six reach the grid.
     */
    public final ArrayList items;
    public final SearchRecommendCallback adapterCallback;
    /**
     * Starts true, so the grid is visible on the first bind; read on every full and payload 1
     * bind.
     */
    public boolean expanded;

    public SearchRecommendSectionAdapter(SearchRecommendCallback adapterCallback) {
        RuntimeChecks.checkNotNullParameter(adapterCallback, "adapterCallback");
        this.adapterCallback = adapterCallback;
        this.items = new ArrayList();
        this.expanded = true;
    }

    /** Replaces the recommended hot-search words shown. */
    public final void submitList(java.util.List list) {
        items.clear();
        items.addAll(list);
        // A full refresh is used because the row count switches between 0 and 1 with the list.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchRecommendSectionViewHolder holder = (SearchRecommendSectionViewHolder) viewHolder;
        RuntimeChecks.checkNotNullParameter(holder, "holder");
        List list = CollectionUtils.toList(this.items);
        boolean expanded = this.expanded;
        SearchRecommendCallback adapterCallback = this.adapterCallback;
        RuntimeChecks.checkNotNullParameter(adapterCallback, "adapterCallback");
        // An empty list leaves the row unbound.
        if (!list.isEmpty()) {
            ItemSearchRecommendSectionBinding itemSearchRecommendSectionBinding = holder.binding;
            RecyclerView recyclerView = itemSearchRecommendSectionBinding.recyclerView;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // The grid adapter and two-column layout are set only on a holder's first bind and
            // reused afterwards.
            if (adapter == null) {
                recyclerView.setAdapter(new SearchRecommendAdapter(adapterCallback));
                recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            }
            // at most the first six items are shown
            ArrayList arrayList = new ArrayList();
            int index = 0;
            for (Object obj : list) {
                int nextIndex = index + 1;
                // index goes negative only if the int counter wraps past Integer.MAX_VALUE
                // elements, which is reported as an index overflow.
                if (index < 0) {
                    RuntimeChecks.throwIndexOverflow();
                    throw null;
                }
                HotSearchItem item = (HotSearchItem) obj;
                // With nine words, indices 0 to 5 are kept and 6 to 8 dropped, giving three rows
                // of two in the grid.
                if (index < 6) {
                    arrayList.add(item);
                }
                index = nextIndex;
            }
            RecyclerView.Adapter adapter2 = itemSearchRecommendSectionBinding.recyclerView.getAdapter();
            SearchRecommendAdapter searchRecommendAdapter = adapter2 instanceof SearchRecommendAdapter ? (SearchRecommendAdapter) adapter2 : null;
            if (searchRecommendAdapter != null) {
                // ListAdapter diffs these against its previous list by title, so unchanged chips
                // are not rebound.
                searchRecommendAdapter.submitList(arrayList);
            }
            RecyclerView recyclerView2 = itemSearchRecommendSectionBinding.recyclerView;
            RuntimeChecks.checkNotNullExpressionValue(recyclerView2, "recyclerView");
            ViewExtensionsKt.setVisible(recyclerView2, expanded);
            // Selected marks the collapsed state: expanded true shows the grid and clears
            // selection, false hides the grid and selects the toggle.
            itemSearchRecommendSectionBinding.btnToggle.setSelected(!expanded);
            ImageView btnToggle = itemSearchRecommendSectionBinding.btnToggle;
            RuntimeChecks.checkNotNullExpressionValue(btnToggle, "btnToggle");
            // A new listener, built around this holder, is attached on each full bind.
            ViewExtensionsKt.setOnClick(btnToggle, new OaidCoroutine(holder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RuntimeChecks.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_recommend_section, viewGroup, false);
        // missingId moves ahead of each lookup, so the thrown message names the first absent view;
        // a layout without recycler_view fails with that id's resource name. title must exist but
        // is not kept in the binding.
        int missingId = R.id.btn_toggle;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_toggle);
        if (imageView != null) {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                missingId = R.id.title;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                    return new SearchRecommendSectionViewHolder(new ItemSearchRecommendSectionBinding((ConstraintLayout) inflate, imageView, recyclerView));
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        SearchRecommendSectionViewHolder holder = (SearchRecommendSectionViewHolder) viewHolder;
        RuntimeChecks.checkNotNullParameter(holder, "holder");
        RuntimeChecks.checkNotNullParameter(list, "payloads");

        // Empty payloads go through the base class to the full bind.
        if (list.isEmpty()) {
            super.onBindViewHolder(holder, position, list);
        } else {
            for (Object obj : list) {
                // Payload 1 only reapplies the expanded flag to the grid and the toggle; any other
                // payload triggers a full bind, once per such payload.
                if (RuntimeChecks.areEqual(obj, 1)) {
                    boolean expanded = this.expanded;
                    ItemSearchRecommendSectionBinding itemSearchRecommendSectionBinding = holder.binding;
                    RecyclerView recyclerView = itemSearchRecommendSectionBinding.recyclerView;
                    RuntimeChecks.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    ViewExtensionsKt.setVisible(recyclerView, expanded);
                    itemSearchRecommendSectionBinding.btnToggle.setSelected(!expanded);
                } else {
                    super.onBindViewHolder(holder, position, list);
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // One row at most, holding the whole section.
        return !this.items.isEmpty() ? 1 : 0;
    }

    public static final class SearchRecommendSectionViewHolder extends RecyclerView.ViewHolder {
        public final ItemSearchRecommendSectionBinding binding;

        public SearchRecommendSectionViewHolder(ItemSearchRecommendSectionBinding itemSearchRecommendSectionBinding) {
            super(itemSearchRecommendSectionBinding.root);
            this.binding = itemSearchRecommendSectionBinding;
        }
    }
}
