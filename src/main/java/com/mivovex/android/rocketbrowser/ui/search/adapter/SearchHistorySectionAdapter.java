/*
 * Shows the whole search history as one section row that exists only while the word list is
 * non-empty, holding a nested RecyclerView of SearchHistoryAdapter chips laid out by a
 * FlexBoxMaxLinesLayout with setMaxLine(2). submitList replaces the words and rebinds everything.
 * setDeleteMode (or setExpanded) flips a shared flag and sends payload 2 to row 0, so the partial
 * bind only calls bindDeleteMode. bindDeleteMode pushes the flag into the nested adapter with
 * payload 1 and swaps which delete controls are visible. Clicks on the section's controls go to
 * the SearchHistoryCallback given at construction.
 */
package com.mivovex.android.rocketbrowser.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import callback.SearchHistoryCallback;
import collections.CollectionUtils;
import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.ItemSearchHistorySectionBinding;
import com.mivovex.android.rocketbrowser.views.FlexBoxMaxLinesLayout;
import com.cshzm.hbrowser.R;

import java.util.ArrayList;
import java.util.List;

import runtime.RuntimeChecks;
import tasks.DispatchRunnable;

public final class SearchHistorySectionAdapter extends RecyclerView.Adapter {

    /**
     * Words currently shown; the section row is rendered only while this is non-empty, and each
     * bind turns it into a list with CollectionUtils.toList.
     */
    public final ArrayList items;
    public final SearchHistoryCallback adapterCallback;
    /**
     * Read at bind time, both full and payload 2, and passed down to the nested adapter by
     * bindDeleteMode.
     */
    public boolean deleteMode;

    public SearchHistorySectionAdapter(SearchHistoryCallback adapterCallback) {
        RuntimeChecks.checkNotNullParameter(adapterCallback, "adapterCallback");
        this.adapterCallback = adapterCallback;
        this.items = new ArrayList();
    }

    public final void setDeleteMode(boolean deleteMode) {
        // Returning on an unchanged value avoids a redundant rebind; for example calling
        // setDeleteMode(true) twice notifies only once.
        if (this.deleteMode == deleteMode) {
            return;
        }
        this.deleteMode = deleteMode;
        // payload 2: only the delete mode changed
        notifyItemChanged(0, 2);
    }

    /** The search page's edit mode: delete buttons on the history chips. */
    public final void setExpanded(boolean expanded) {
        setDeleteMode(expanded);
    }

    /** Replaces the history words shown. */
    public final void submitList(List list) {
        items.clear();
        items.addAll(list);
        // The whole adapter is refreshed because the row count switches between 0 and 1 as the
        // list empties or fills.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchHistorySectionViewHolder holder = (SearchHistorySectionViewHolder) viewHolder;
        RuntimeChecks.checkNotNullParameter(holder, "holder");
        List list = CollectionUtils.toList(this.items);
        boolean deleteMode = this.deleteMode;

        SearchHistoryCallback adapterCallback = this.adapterCallback;
        RuntimeChecks.checkNotNullParameter(adapterCallback, "adapterCallback");
        // With an empty list nothing is bound or wired.
        if (!list.isEmpty()) {
            ItemSearchHistorySectionBinding itemSearchHistorySectionBinding = holder.binding;
            RecyclerView recyclerView = itemSearchHistorySectionBinding.recyclerView;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // The nested adapter and its flex layout are created only on a holder's first bind;
            // later binds find them set and reuse them.
            if (adapter == null) {
                recyclerView.setAdapter(new SearchHistoryAdapter(adapterCallback));
                FlexBoxMaxLinesLayout flexBoxMaxLinesLayout = new FlexBoxMaxLinesLayout(holder.itemView.getContext());
                flexBoxMaxLinesLayout.setMaxLine(2);
                recyclerView.setLayoutManager(flexBoxMaxLinesLayout);
            }
            // Sets the nested adapter's deleteMode field and visibilities before the words are
            // submitted below.
            holder.bindDeleteMode(list, deleteMode);
            RecyclerView.Adapter adapter2 = itemSearchHistorySectionBinding.recyclerView.getAdapter();
            // The cast guard submits the list only when the nested adapter is a
            // SearchHistoryAdapter, which the step above ensures for adapters this class installs.
            SearchHistoryAdapter searchHistoryAdapter = adapter2 instanceof SearchHistoryAdapter ? (SearchHistoryAdapter) adapter2 : null;
            if (searchHistoryAdapter != null) {
                searchHistoryAdapter.submitList(list);
                RecyclerView recyclerView2 = itemSearchHistorySectionBinding.recyclerView;
                RuntimeChecks.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                // Posted to run 200 ms later on the nested RecyclerView's message queue, with this
                // holder and the current word list.
                recyclerView2.postDelayed(new DispatchRunnable(holder, list, 11), 200L);
            }

            // Every full bind rewires all section clicks to this adapter's callback, so a recycled
            // holder ends up pointing at this adapter's callback.
            ImageView idDelete = itemSearchHistorySectionBinding.ivDelete;
            RuntimeChecks.checkNotNullExpressionValue(idDelete, "ivDelete");
            ViewExtensionsKt.setOnClick(idDelete, new DeleteHistoryClickListener(adapterCallback));

            AppCompatButton btnDeleteAll = itemSearchHistorySectionBinding.btnDeleteAll;
            RuntimeChecks.checkNotNullExpressionValue(btnDeleteAll, "btnDeleteAll");
            ViewExtensionsKt.setOnClick(btnDeleteAll, new DeleteAllClickListener(adapterCallback));

            ImageView btnToggle = itemSearchHistorySectionBinding.btnToggle;
            RuntimeChecks.checkNotNullExpressionValue(btnToggle, "btnToggle");
            ViewExtensionsKt.setOnClick(btnToggle, new ReportFailureCallback(holder, list));

            // The binding has no field for this view, so it is looked up by id on each bind; the
            // null check skips wiring if the lookup finds nothing.
            View findViewById = itemSearchHistorySectionBinding.root.findViewById(R.id.tv_search_history_delete);
            if (findViewById != null) {
                ViewExtensionsKt.setOnClick(findViewById, new DeleteSectionClickListener(adapterCallback));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RuntimeChecks.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_history_section, viewGroup, false);
        // missingId is advanced before each lookup, so a failed lookup names that view; for
        // example a layout without btn_toggle throws with the resource name of R.id.btn_toggle.
        int missingId = R.id.btn_delete_all;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_delete_all);
        if (appCompatButton != null) {
            missingId = R.id.btn_toggle;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_toggle);
            if (imageView != null) {
                missingId = R.id.iv_delete;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_delete);
                if (imageView2 != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.title;
                        // title and tv_search_history_delete must exist, but neither is stored in
                        // the binding.
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                            missingId = R.id.tv_search_history_delete;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_search_history_delete)) != null) {
                                return new SearchHistorySectionViewHolder(new ItemSearchHistorySectionBinding((ConstraintLayout) inflate, appCompatButton, imageView, imageView2, recyclerView));
                            }
                        }
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        SearchHistorySectionViewHolder holder = (SearchHistorySectionViewHolder) viewHolder;
        RuntimeChecks.checkNotNullParameter(holder, "holder");
        RuntimeChecks.checkNotNullParameter(list, "payloads");

        // No payloads means a full rebind, which the base class routes to the two-argument
        // onBindViewHolder.
        if (list.isEmpty()) {
            super.onBindViewHolder(holder, position, list);
        } else {
            for (Object obj : list) {
                // Payload 2 from setDeleteMode refreshes only the delete-mode views; any other
                // payload falls back to a full bind, once per such payload.
                if (RuntimeChecks.areEqual(obj, 2)) {
                    boolean deleteMode = this.deleteMode;
                    holder.bindDeleteMode(CollectionUtils.toList(this.items), deleteMode);
                } else {
                    super.onBindViewHolder(holder, position, list);
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // At most one row, since the whole history is a single section item.
        return !this.items.isEmpty() ? 1 : 0;
    }

    public static final class SearchHistorySectionViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE;
        public final ItemSearchHistorySectionBinding binding;

        static {
            VIEW_TYPE = 0;
        }

        public SearchHistorySectionViewHolder(ItemSearchHistorySectionBinding itemSearchHistorySectionBinding) {
            super(itemSearchHistorySectionBinding.root);
            this.binding = itemSearchHistorySectionBinding;
        }

        /**
         * Does nothing until a full bind has installed the nested adapter. Payload 1 asks the
         * chips for a partial refresh, and the delete-all button and tv_search_history_delete swap
         * visibility: delete mode true shows delete-all and hides the other.
         */
        public final void bindDeleteMode(List list, boolean deleteMode) {
            ItemSearchHistorySectionBinding itemSearchHistorySectionBinding = this.binding;
            RecyclerView.Adapter adapter = itemSearchHistorySectionBinding.recyclerView.getAdapter();
            SearchHistoryAdapter searchHistoryAdapter = adapter instanceof SearchHistoryAdapter ? (SearchHistoryAdapter) adapter : null;
            if (searchHistoryAdapter == null) {
                return;
            }
            searchHistoryAdapter.deleteMode = deleteMode;
            searchHistoryAdapter.notifyItemRangeChanged(0, searchHistoryAdapter.getItemCount(), Integer.valueOf(1));

            AppCompatButton btnDeleteAll = itemSearchHistorySectionBinding.btnDeleteAll;
            RuntimeChecks.checkNotNullExpressionValue(btnDeleteAll, "btnDeleteAll");
            ViewExtensionsKt.setVisible(btnDeleteAll, deleteMode);

            View textView = itemSearchHistorySectionBinding.root.findViewById(R.id.tv_search_history_delete);
            if (textView != null) {
                ViewExtensionsKt.setVisible(textView, !deleteMode);
            }

            RecyclerView recyclerView = itemSearchHistorySectionBinding.recyclerView;
            RuntimeChecks.checkNotNullExpressionValue(recyclerView, "recyclerView");
            // Posted here too, so the payload 2 path, which skips the full bind, also schedules
            // the same delayed task.
            recyclerView.postDelayed(new DispatchRunnable(this, list, 11), 200L);
        }
    }
}
