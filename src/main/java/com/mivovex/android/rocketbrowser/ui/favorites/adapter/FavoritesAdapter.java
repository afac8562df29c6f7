/*
 * Shows favorite links as a RecyclerView list of CategoryData rows of a single row kind. DiffUtil
 * matches items by id and contents by the whole object. onCreateViewHolder always inflates an item
 * row; the full onBindViewHolder sets the checkbox, favicon, title and URL, and the payload
 * variant handles partial updates. selectionMode and selectedIds hold the selection state that
 * both bind paths read: the caller sets selectionMode, and updateSelection then swaps the ids and
 * notifies every row with payload 2 so only the checkboxes refresh. Clicks and checkbox changes go
 * to the FavoritesCallback through listeners installed in bind.
 */
package com.mivovex.android.rocketbrowser.ui.favorites.adapter;

import a9.j_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.ItemFavoritesBinding;
import com.cshzm.hbrowser.R;

import app.adapter.SelectAllListener;

import kotlin.collections.CollectionsKt;

import g.g_2;
import g.m_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import p.f;
import p.h_2;

import data.CategoryData;

import callback.FavoritesCallback;

import y4.h0_2;

public final class FavoritesAdapter extends ListAdapter<CategoryData, RecyclerView.ViewHolder> {
    /**
     * Items match on equal ids, so an edited favorite that keeps its id is updated in place.
     * Contents are compared by passing both whole objects to h0_2.a.
     */
    public static final DiffUtil.ItemCallback<CategoryData> diffCallback = new DiffUtil.ItemCallback<CategoryData>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(CategoryData categoryData, CategoryData categoryData2) {
            h0_2.l(categoryData, "oldItem");
            h0_2.l(categoryData2, "newItem");
            return h0_2.a(categoryData, categoryData2);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(CategoryData categoryData, CategoryData categoryData2) {
            h0_2.l(categoryData, "oldItem");
            h0_2.l(categoryData2, "newItem");
            return categoryData.id == categoryData2.id;
        }
    };
    public final FavoritesCallback callback;
    /**
     * When false, bind hides the checkbox and removes its listener, and updateSelection does
     * nothing.
     */
    public boolean selectionMode;
    /**
     * Ids of checked favorites. Each bind looks up the row's id here, and updateSelection replaces
     * the whole set.
     */
    public final HashSet<Integer> selectedIds = new HashSet<>();

    public static final class FavoritesItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemFavoritesBinding binding;
        public static final int defaultViewType = 0;

        /**
         * Sets only checkbox visibility and listeners. The checked state and texts are applied by
         * the callers afterwards, which lets payload 1 reuse this method.
         */
        public final void bind(CategoryData categoryData, final boolean showSelection, final FavoritesCallback favoritesCallback) {
            h0_2.l(favoritesCallback, "adapterCallback");
            final ItemFavoritesBinding itemFavoritesBinding = this.binding;
            AppCompatCheckBox appCompatCheckBox = itemFavoritesBinding.b;
            h0_2.k(appCompatCheckBox, "checkbox");
            ViewExtensionsKt.setVisible(appCompatCheckBox, showSelection);
            if (showSelection) {
                itemFavoritesBinding.b.setOnCheckedChangeListener(new SelectAllListener(2, favoritesCallback, categoryData, this));
            } else {
                // Clearing the listener keeps the setChecked that follows from reaching a listener
                // a recycled holder kept from an earlier favorite.
                itemFavoritesBinding.b.setOnCheckedChangeListener(null);
            }
            ConstraintLayout constraintLayout = itemFavoritesBinding.a;
            h0_2.k(constraintLayout, "getRoot(...)");
            // Rebuilt every bind so the click listener holds the current favorite and mode.
            ViewExtensionsKt.setOnClick(constraintLayout, new FavoritesItemClickListener(showSelection, this, favoritesCallback, categoryData));
        }

        public FavoritesItemViewHolder(ItemFavoritesBinding itemFavoritesBinding) {
            super(itemFavoritesBinding.a);
            this.binding = itemFavoritesBinding;
        }
    }

    public FavoritesAdapter(FavoritesCallback favoritesCallback) {
        super(diffCallback);
        this.callback = favoritesCallback;
    }

    /**
     * Ignored outside selection mode. Example: with 4 favorites and ids {2}, positions 0 to 3 are
     * notified with payload 2, and only the favorite with id 2 ends up checked.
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
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder creates only this holder type, so the cast matches every holder
        // passed in.
        FavoritesItemViewHolder favoritesItemViewHolder = (FavoritesItemViewHolder) viewHolder;
        h0_2.l(favoritesItemViewHolder, "holder");
        CategoryData item = getItem(position);
        StringBuilder sb = new StringBuilder("onBindViewHolder1: ");
        sb.append(position);
        sb.append("   ");
        HashSet<Integer> hashSet = this.selectedIds;
        // Logs the position and whether the item's id is selected, at error level.
        Log.e("xxxxxxxxxx", sb.toString() + hashSet.contains(Integer.valueOf(item.id)));
        boolean showSelection = this.selectionMode;
        boolean contains = hashSet.contains(item.id);
        FavoritesCallback favoritesCallback = this.callback;
        h0_2.l(favoritesCallback, "adapterCallback");
        favoritesItemViewHolder.bind(item, showSelection, favoritesCallback);
        ItemFavoritesBinding itemFavoritesBinding = favoritesItemViewHolder.binding;
        // Applied after bind, so in selection mode a changed state reaches the listener bind has
        // just installed.
        itemFavoritesBinding.b.setChecked(contains);
        String str = item.icon;
        Bitmap bitmap = null;
        // A null icon leads to the default icon. Otherwise the string, or the last element j_2.y0
        // yields for it with a comma delimiter, is Base64-decoded. Malformed Base64 makes
        // Base64.decode throw IllegalArgumentException, which is not caught here.
        if (str != null) {
            byte[] bytes = Base64.decode(j_2.Y(str, ",", false) ? (String) CollectionsKt.last(j_2.y0(str, new String[]{","})) : str, Base64.DEFAULT);
            h0_2.i(bytes);
            // null when the bytes are no decodable image; the default icon is shown then
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        // Both branches send the same request for the favicon view. Only the stored value differs:
        // the default link drawable id here, the decoded bitmap below.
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
        // Set on every full bind so recycled rows never show stale text.
        itemFavoritesBinding.e.setText(item.title);
        itemFavoritesBinding.c.setText(item.url);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        h0_2.l(viewGroup, "parent");
        return new FavoritesItemViewHolder(ItemFavoritesBinding.a(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> list) {
        FavoritesItemViewHolder favoritesItemViewHolder = (FavoritesItemViewHolder) viewHolder;
        h0_2.l(favoritesItemViewHolder, "holder");
        h0_2.l(list, "payloads");
        // An empty payload list means a full rebind, which the base adapter forwards to the
        // two-argument method.
        if (list.isEmpty()) {
            super.onBindViewHolder(favoritesItemViewHolder, position, list);
            return;
        }
        CategoryData item = getItem(position);
        StringBuilder sb = new StringBuilder("onBindViewHolder2: ");
        sb.append(position);
        sb.append("   ");
        HashSet<Integer> hashSet = this.selectedIds;
        Log.e("xxxxxxxxxx", sb.toString() + hashSet.contains(Integer.valueOf(item.id)));
        // payload 1: selection mode changed, payload 2: checked state changed
        Iterator<Object> it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (h0_2.a(next, 1)) {
                favoritesItemViewHolder.bind(item, this.selectionMode, this.callback);
            } else if (h0_2.a(next, 2)) {
                favoritesItemViewHolder.binding.b.setChecked(hashSet.contains(item.id));
            } else {
                // An unrecognised payload triggers a full bind, once for each such payload in the
                // list.
                super.onBindViewHolder(favoritesItemViewHolder, position, list);
            }
        }
    }
}
