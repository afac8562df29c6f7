/*
 * Shows browsing history in a RecyclerView as a flat list of header rows and history rows, diffed
 * by the static callback so that a new list updates only the rows that changed. getItemViewType
 * maps headers to type 1 and entries to type 2, and onCreateViewHolder inflates a title row or an
 * item row to match. The full onBindViewHolder fills an entry's checkbox, favicon, title and URL,
 * or a header's text. Selection state lives in selectionMode and selectedIds, which both bind
 * paths read: the caller sets selectionMode, then updateSelection replaces the ids and triggers
 * payload rebinds that only re-check checkboxes. Row clicks and checkbox changes reach the
 * HistoryCallback through listeners that bind installs.
 */
package com.mivovex.android.rocketbrowser.ui.favorites.adapter;

import a9.j_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.ItemFavoritesBinding;
import com.mivovex.android.rocketbrowser.databinding.ItemHistoryTitleBinding;
import com.cshzm.hbrowser.R;

import app.adapter.SelectAllListener;

import kotlin.collections.CollectionsKt;

import g.g_2;
import g.m_2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import p.f;
import p.h_2;

import history.HeaderItem;
import history.HistoryEntry;
import history.ListItem;

import data.HistoryData;

import callback.HistoryCallback;

import y4.h0_2;

public final class BrowserHistoryAdapter extends ListAdapter<ListItem, RecyclerView.ViewHolder> {
    /**
     * Headers are compared on their titles and entries on their data. A header paired with an
     * entry never matches, so DiffUtil treats that pair as a change.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            h0_2.l((ListItem) oldItem, "oldItem");
            h0_2.l((ListItem) newItem, "newItem");
            if (oldItem instanceof HeaderItem && newItem instanceof HeaderItem) {
                HeaderItem headerItem = (HeaderItem) oldItem;
                HeaderItem headerItem2 = (HeaderItem) newItem;
                if (h0_2.a(headerItem.title, headerItem2.title)) {
                    return true;
                }
            }
            if ((oldItem instanceof HistoryEntry) && (newItem instanceof HistoryEntry) && h0_2.a(((HistoryEntry) oldItem).data, ((HistoryEntry) newItem).data)) {
                return true;
            }
            return false;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            h0_2.l((ListItem) oldItem, "oldItem");
            h0_2.l((ListItem) newItem, "newItem");
            // Two entries are the same item when their data ids are equal, even if title or URL
            // differ, so DiffUtil rebinds that row in place instead of removing and inserting it.
            if (oldItem instanceof HeaderItem && newItem instanceof HeaderItem) {
                HeaderItem headerItem = (HeaderItem) oldItem;
                HeaderItem headerItem2 = (HeaderItem) newItem;
                if (h0_2.a(headerItem.title, headerItem2.title)) {
                    return true;
                }
            }
            // Example: old and new entries with id 5 match here. Ids 5 and 6, or an entry against
            // a header, return false.
            if (!(oldItem instanceof HistoryEntry) || !(newItem instanceof HistoryEntry) || ((HistoryEntry) oldItem).data.id != ((HistoryEntry) newItem).data.id) {
                return false;
            }
            return true;
        }
    };
    /**
     * Passed unchanged to every bind call and so to every row's click and checkbox listeners.
     */
    public final HistoryCallback callback;
    /**
     * Read at every bind: when false, the checkbox is hidden and has no listener, and
     * updateSelection does nothing.
     */
    public boolean selectionMode;
    /**
     * Ids of checked history rows, looked up by each bind to set the checkbox and replaced as a
     * whole by updateSelection.
     */
    public final HashSet<Integer> selectedIds = new HashSet<>();

    public static final class HistoryItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemFavoritesBinding binding;
        public static final int defaultViewType = 0;

        /**
         * Sets only checkbox visibility and the listeners, not the checked state or texts, so the
         * full bind and payload 1 can share it. Callers apply the checked state after it returns.
         */
        public final void bind(HistoryData historyData, boolean showSelection, HistoryCallback historyCallback) {
            h0_2.l(historyData, "item");
            h0_2.l(historyCallback, "adapterCallback");
            ItemFavoritesBinding itemFavoritesBinding = this.binding;
            AppCompatCheckBox appCompatCheckBox = itemFavoritesBinding.b;
            h0_2.k(appCompatCheckBox, "checkbox");
            ViewExtensionsKt.setVisible(appCompatCheckBox, showSelection);
            if (showSelection) {
                itemFavoritesBinding.b.setOnCheckedChangeListener(new SelectAllListener(1, historyCallback, historyData, this));
            } else {
                // Clearing the listener keeps the setChecked that follows in onBindViewHolder from
                // reaching a listener left over from the row this recycled holder showed before.
                itemFavoritesBinding.b.setOnCheckedChangeListener(null);
            }
            ConstraintLayout constraintLayout = itemFavoritesBinding.a;
            h0_2.k(constraintLayout, "getRoot(...)");
            // Rebuilt on every bind so the click listener carries the current item and selection
            // mode rather than those of an earlier row.
            ViewExtensionsKt.setOnClick(constraintLayout, new HistoryItemClickListener(showSelection, this, historyCallback, historyData));
        }

        public HistoryItemViewHolder(ItemFavoritesBinding itemFavoritesBinding) {
            super(itemFavoritesBinding.a);
            this.binding = itemFavoritesBinding;
        }
    }

    public static final class HistoryTitleViewHolder extends RecyclerView.ViewHolder {
        public final ItemHistoryTitleBinding binding;

        public HistoryTitleViewHolder(ItemHistoryTitleBinding itemHistoryTitleBinding) {
            super(itemHistoryTitleBinding.a);
            this.binding = itemHistoryTitleBinding;
        }
    }

    public BrowserHistoryAdapter(HistoryCallback historyCallback) {
        super(diffCallback);
        this.callback = historyCallback;
    }

    /**
     * Outside selection mode the call returns without touching selectedIds or the views. Example:
     * ids {3, 7} over 10 rows gives notifyItemRangeChanged(0, 10, 2). The payload bind then checks
     * the rows whose data id is 3 or 7 and unchecks the others, and header rows are left as they
     * are.
     */
    public final void updateSelection(Set<Integer> set) {
        if (!this.selectionMode) {
            return;
        }
        this.selectedIds.clear();
        this.selectedIds.addAll(set);
        notifyItemRangeChanged(0, getItemCount(), 2);
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 means a header and 2 any other item. onCreateViewHolder relies on these values.
        return getItem(position) instanceof HeaderItem ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        h0_2.l(viewHolder, "holder");
        Object item = getItem(position);
        // Holder type and item type are checked together. A mismatched pair falls through both
        // branches and leaves the holder unchanged.
        if ((viewHolder instanceof HistoryItemViewHolder) && (item instanceof HistoryEntry)) {
            HistoryItemViewHolder historyItemViewHolder = (HistoryItemViewHolder) viewHolder;
            HistoryData historyData = ((HistoryEntry) item).data;
            boolean showSelection = this.selectionMode;
            boolean contains = this.selectedIds.contains(historyData.id);
            HistoryCallback historyCallback = this.callback;
            h0_2.l(historyCallback, "adapterCallback");
            historyItemViewHolder.bind(historyData, showSelection, historyCallback);
            ItemFavoritesBinding itemFavoritesBinding = historyItemViewHolder.binding;
            // In selection mode bind has just installed the listener, so this call reaches it
            // whenever the recycled checkbox held the other state.
            itemFavoritesBinding.b.setChecked(contains);
            String str = historyData.icon;
            Bitmap bitmap = null;
            // A null icon skips decoding and ends with the default icon. Otherwise the decoded
            // text is the string itself or the last element j_2.y0 yields for it with a comma
            // delimiter. Malformed Base64 makes Base64.decode throw IllegalArgumentException,
            // which is not caught here.
            if (str != null) {
                byte[] bytes = Base64.decode(j_2.Y(str, ",", false) ? (String) CollectionsKt.last(j_2.y0(str, new String[]{","})) : str, Base64.DEFAULT);
                h0_2.i(bytes);
                // null when the bytes are no decodable image; the default icon is shown then
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            // Both branches build the same request for the favicon view with the context's image
            // loader. Only the value stored in the builder differs: the default link drawable id
            // here, the decoded bitmap below.
            if (bitmap == null) {
                AppCompatImageView appCompatImageView = itemFavoritesBinding.d;
                h0_2.k(appCompatImageView, "favicon");
                Integer defaultIcon = Integer.valueOf(R.drawable.icon_default_link);
                g_2 imageLoader = ab.a_2.getImageLoader(appCompatImageView.getContext());
                f imageRequestBuilder = new f(appCompatImageView.getContext());
                imageRequestBuilder.c = defaultIcon;
                imageRequestBuilder.b(appCompatImageView);
                h_2 imageRequest = imageRequestBuilder.a();
                ((m_2) imageLoader).b(imageRequest);
            } else {
                AppCompatImageView appCompatImageView2 = itemFavoritesBinding.d;
                h0_2.k(appCompatImageView2, "favicon");
                g_2 imageLoader2 = ab.a_2.getImageLoader(appCompatImageView2.getContext());
                f imageRequestBuilder2 = new f(appCompatImageView2.getContext());
                imageRequestBuilder2.c = bitmap;
                imageRequestBuilder2.b(appCompatImageView2);
                h_2 imageRequest2 = imageRequestBuilder2.a();
                ((m_2) imageLoader2).b(imageRequest2);
            }
            // Set on every full bind, so a recycled holder never keeps the previous row's title or
            // URL.
            itemFavoritesBinding.e.setText(historyData.title);
            itemFavoritesBinding.c.setText(historyData.url);
            return;
        }
        if ((viewHolder instanceof HistoryTitleViewHolder) && (item instanceof HeaderItem)) {
            ((HistoryTitleViewHolder) viewHolder).binding.b.setText(((HeaderItem) item).title);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        h0_2.l(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Type 1 gives the title row; any other type, including 2, gives the item row.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_history_title, viewGroup, false);
            // The title layout's root is itself the text view, so after this check it serves as
            // both the binding's root and its text view.
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            AppCompatTextView appCompatTextView = (AppCompatTextView) view;
            return new HistoryTitleViewHolder(new ItemHistoryTitleBinding(appCompatTextView, appCompatTextView));
        }
        return new HistoryItemViewHolder(ItemFavoritesBinding.a(inflater, viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> list) {
        h0_2.l(viewHolder, "holder");
        h0_2.l(list, "payloads");
        // No payloads means a full rebind: the base adapter's three-argument version forwards to
        // the two-argument onBindViewHolder above.
        if (list.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, list);
            return;
        }
        Object item = getItem(position);
        // Header rows and mismatched pairs get nothing from a payload update.
        if ((viewHolder instanceof HistoryItemViewHolder) && (item instanceof HistoryEntry)) {
            HistoryItemViewHolder historyItemViewHolder = (HistoryItemViewHolder) viewHolder;
            HistoryEntry historyEntry = (HistoryEntry) item;
            // payload 1: selection mode changed, payload 2: checked state changed
            for (Object payload : list) {
                if (h0_2.a(payload, 1)) {
                    historyItemViewHolder.bind(historyEntry.data, this.selectionMode, this.callback);
                } else if (h0_2.a(payload, 2)) {
                    historyItemViewHolder.binding.b.setChecked(this.selectedIds.contains(historyEntry.data.id));
                } else {
                    // An unknown payload falls back to a full bind, once for each such payload in
                    // the list.
                    super.onBindViewHolder(viewHolder, position, list);
                }
            }
        }
    }
}
