/*
 * Shows shortcut entries followed by one extra add cell, using ListAdapter's asynchronous diffing.
 * Lists come in through submitList, which also records entryCount. The static diff callback
 * matches items by id and compares their contents by equality. Entry cells are bound by
 * ShortCutEntryViewHolder.bind, which picks the icon source and sets listeners according to the
 * editing flag; the add cell is bound by bindAddButton. setEditing flips that flag and re-binds
 * the entry cells with payload 1, and every click goes out through the AdapterCallback given at
 * construction.
 */
package com.mivovex.android.rocketbrowser.ui.browser.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import callback.AdapterCallback;

import collections.CollectionFunctions;

import com.mivovex.android.rocketbrowser.databinding.ItemShortCutEntryBinding;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.common.CommonUtils;
import util.ResUtils;

import entity.ShortCutEntryItem;

import app.support.AppHelper;

import java.util.List;

import listeners.ShortCutLongClickListener;

import loader.DefaultImageLoader;
import loader.ImageLoadRequester;

import request.ImageRequestBuilder;
import request.LoadRequest;

import skin.SkinManager;

import strings.StringFunctions;

import extensions.ViewExtensionsKt;

public final class ShortCutEntryAdapter extends ListAdapter<ShortCutEntryItem, RecyclerView.ViewHolder> {
    /**
     * Shared by all instances; the static block below assigns it when the class loads, before any
     * constructor runs.
     */
    public static final DiffUtil.ItemCallback<ShortCutEntryItem> diffCallback;
    public final AdapterCallback adapterCallback;
    /**
     * Read at bind time; change it through setEditing so visible cells are re-bound.
     */
    public boolean editing;
    /**
     * Size of the most recently submitted list. It can differ from the displayed list until the
     * asynchronous diff applies it.
     */
    public int entryCount;

    public ShortCutEntryAdapter(AdapterCallback adapterCallback) {
        super(diffCallback);
        this.adapterCallback = adapterCallback;
    }

    // One extra trailing item for the "add" entry
    @Override
    public final int getItemCount() {
        // Example: with 3 entries this returns 4, positions 0 to 2 being entries and 3 the add
        // cell. An empty list still yields the add cell alone.
        return super.getItemCount() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // super.getItemCount() is the displayed list's size, so only the last position reaches
        // type 2. Type 1 marks an entry and type 2 the add cell.
        if (position < super.getItemCount()) {
            return 1;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Both view types create the same holder class, so this cast holds for either.
        ShortCutEntryViewHolder shortCutEntryViewHolder = (ShortCutEntryViewHolder) viewHolder;
        int itemViewType = getItemViewType(position);
        if (itemViewType != 1) {
            if (itemViewType == 2) {
                shortCutEntryViewHolder.bindAddButton(this.adapterCallback);
            }
        } else {
            // Only positions below the list size get here, so getItem stays within the list.
            ShortCutEntryItem item = getItem(position);
            shortCutEntryViewHolder.bind(item, this.editing, this.adapterCallback);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        ShortCutEntryViewHolder shortCutEntryViewHolder = (ShortCutEntryViewHolder) viewHolder;
        // An empty payload list means a full bind; RecyclerView.Adapter's default routes it to the
        // two-argument method above.
        if (list.isEmpty()) {
            super.onBindViewHolder(shortCutEntryViewHolder, position, list);
            return;
        }
        for (Object next : list) {
            // Payload 1 re-binds the entry in place with the current editing flag, as sent by
            // setEditing.
            if (CommonUtils.areEqual(next, 1)) {
                ShortCutEntryItem item = getItem(position);
                shortCutEntryViewHolder.bind(item, this.editing, this.adapterCallback);
            } else if (CommonUtils.areEqual(next, 2)) {
                shortCutEntryViewHolder.bindAddButton(this.adapterCallback);
            } else {
                // Any other payload falls back to a full bind, once for each such payload in the
                // list.
                super.onBindViewHolder(shortCutEntryViewHolder, position, list);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both view types inflate the same layout; the add cell differs only in how it is bound.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int layoutRes = R.layout.item_short_cut_entry;
        View inflate = from.inflate(layoutRes, viewGroup, false);
        // missingId always names the view being looked up, so the exception reports the first
        // absent child in the order btn_remove, image, text.
        int missingId = R.id.btn_remove;
        QMUIAlphaImageButton findChildViewById = ViewBindings.findChildViewById(inflate, R.id.btn_remove);
        if (findChildViewById != null) {
            missingId = R.id.image;
            QMUIRadiusImageView findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.image);
            if (findChildViewById2 != null) {
                missingId = R.id.text;
                AppCompatTextView findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.text);
                if (findChildViewById3 != null) {
                    ItemShortCutEntryBinding binding = new ItemShortCutEntryBinding((ConstraintLayout) inflate,
                            findChildViewById, findChildViewById2, findChildViewById3);
                    return new ShortCutEntryViewHolder(binding);
                }
            }
        }
        // Reached only when a required child is not in the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final void setEditing(boolean editing) {
        // Setting the current value does nothing, which avoids re-binding every cell.
        if (editing != this.editing) {
            this.editing = editing;
            // Payload 1 takes the partial bind path. The range ends at the displayed list's size,
            // which leaves the add slot untouched.
            notifyItemRangeChanged(0, super.getItemCount(), 1);
        }
    }

    @Override
    public final void submitList(List list, Runnable runnable) {
        // Counted here, before the diff runs; a null list clears the adapter and counts as 0.
        this.entryCount = list != null ? list.size() : 0;
        super.submitList(list, runnable);
    }

    @Override
    public final void submitList(List list) {
        // Same bookkeeping as the overload above, so both entry points keep entryCount current.
        this.entryCount = list != null ? list.size() : 0;
        super.submitList(list);
    }

    static {
        // Identity is the id and contents are whole-object equality. An entry that keeps its id
        // but changes its title is therefore re-bound in place instead of being removed and
        // inserted.
        final class ShortCutDiffCallback extends DiffUtil.ItemCallback<ShortCutEntryItem> {
            @Override
            public final boolean areContentsTheSame(ShortCutEntryItem shortCutEntryItem, ShortCutEntryItem shortCutEntryItem2) {
                return CommonUtils.areEqual(shortCutEntryItem, shortCutEntryItem2);
            }

            @Override
            public final boolean areItemsTheSame(ShortCutEntryItem shortCutEntryItem, ShortCutEntryItem shortCutEntryItem2) {
                // Example: items with id 7 before and after are the same item, whatever their
                // other fields.
                if (shortCutEntryItem.id == shortCutEntryItem2.id) {
                    return true;
                }
                return false;
            }
        }

        diffCallback = new ShortCutDiffCallback();
    }

    /**
     * Holds the binding for one cell; the same class serves entry cells and the add cell.
     */
    public static final class ShortCutEntryViewHolder extends RecyclerView.ViewHolder {
        public final ItemShortCutEntryBinding binding;
        public static final int NO_TYPE;

        static {
            NO_TYPE = 0;
        }

        public ShortCutEntryViewHolder(ItemShortCutEntryBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        /**
         * Icon order: a type 3 root gets the history root drawable and a type 2 root the favorites
         * root drawable. Otherwise a null or blank icon string gets the default link drawable, a
         * string matching Patterns.WEB_URL is loaded as a URL, and anything else is decoded as
         * Base64. After the icon, the remove button and listeners are set for the editing state.
         */
        public final void bind(ShortCutEntryItem shortCutEntryItem, boolean editing, AdapterCallback adapterCallback) {
            ItemShortCutEntryBinding itemShortCutEntryBinding = this.binding;
            itemShortCutEntryBinding.text.setText(shortCutEntryItem.title);
            int type = shortCutEntryItem.type;
            boolean hasIcon = false;
            // isRoot matters only for types 3 and 2; every other type goes straight to the icon
            // string.
            boolean isHistoryRoot = type == 3 && shortCutEntryItem.isRoot;
            QMUIRadiusImageView qMUIRadiusImageView = itemShortCutEntryBinding.image;
            if (isHistoryRoot) {
                Integer icon = R.drawable.icon_history_root;
                ImageLoadRequester imageLoader = AppHelper.getImageLoader(qMUIRadiusImageView.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(qMUIRadiusImageView.getContext());
                builder.data = icon;
                builder.target(qMUIRadiusImageView);
                LoadRequest request = builder.build();
                ((DefaultImageLoader) imageLoader).enqueue(request);
            } else if (type != 2 || !shortCutEntryItem.isRoot) {
                String str = shortCutEntryItem.icon;
                if (str != null) {
                    // Blank means empty or whitespace only, so an icon of spaces gets the default
                    // drawable.
                    if (!StringFunctions.isBlank(str)) {
                        hasIcon = true;
                    }
                    if (!hasIcon) {
                        Integer icon = R.drawable.icon_default_link;
                        ImageLoadRequester imageLoader = AppHelper.getImageLoader(qMUIRadiusImageView.getContext());
                        ImageRequestBuilder builder = new ImageRequestBuilder(qMUIRadiusImageView.getContext());
                        builder.data = icon;
                        builder.target(qMUIRadiusImageView);
                        LoadRequest request = builder.build();
                        ((DefaultImageLoader) imageLoader).enqueue(request);
                    } else if (Patterns.WEB_URL.matcher(str).matches()) {
                        ImageLoadRequester imageLoader = AppHelper.getImageLoader(qMUIRadiusImageView.getContext());
                        ImageRequestBuilder builder = new ImageRequestBuilder(qMUIRadiusImageView.getContext());
                        builder.data = str;
                        builder.target(qMUIRadiusImageView);
                        LoadRequest request = builder.build();
                        ((DefaultImageLoader) imageLoader).enqueue(request);
                    } else {
                        // Not a URL: the icon is Base64 data, possibly inside a data URL
                        byte[] bArr;
                        if (StringFunctions.contains(str, ",", false)) {
                            bArr = Base64.decode((String) CollectionFunctions.last(StringFunctions.split(str, new String[]{","})), Base64.DEFAULT);
                        } else {
                            bArr = Base64.decode(str, Base64.DEFAULT);
                        }
                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
                        ImageLoadRequester imageLoader = AppHelper.getImageLoader(qMUIRadiusImageView.getContext());
                        ImageRequestBuilder builder = new ImageRequestBuilder(qMUIRadiusImageView.getContext());
                        builder.data = decodeByteArray;
                        builder.target(qMUIRadiusImageView);
                        LoadRequest request = builder.build();
                        ((DefaultImageLoader) imageLoader).enqueue(request);
                    }
                } else {
                    Integer icon = R.drawable.icon_default_link;
                    ImageLoadRequester imageLoader = AppHelper.getImageLoader(qMUIRadiusImageView.getContext());
                    ImageRequestBuilder builder = new ImageRequestBuilder(qMUIRadiusImageView.getContext());
                    builder.data = icon;
                    builder.target(qMUIRadiusImageView);
                    LoadRequest request = builder.build();
                    ((DefaultImageLoader) imageLoader).enqueue(request);
                }
            } else {
                Integer icon = R.drawable.icon_favorites_root;
                ImageLoadRequester imageLoader = AppHelper.getImageLoader(qMUIRadiusImageView.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(qMUIRadiusImageView.getContext());
                builder.data = icon;
                builder.target(qMUIRadiusImageView);
                LoadRequest request = builder.build();
                ((DefaultImageLoader) imageLoader).enqueue(request);
            }
            QMUIAlphaImageButton qMUIAlphaImageButton = itemShortCutEntryBinding.btnRemove;
            // Set in both modes, so a recycled cell's button matches the current mode.
            ViewExtensionsKt.setVisible(qMUIAlphaImageButton, editing);
            ConstraintLayout constraintLayout = itemShortCutEntryBinding.rootView;
            // While editing, only the remove button reacts to clicks
            if (editing) {
                // Listeners from an earlier non-editing bind are cleared; otherwise a recycled
                // cell would still react to clicks and long clicks while editing.
                constraintLayout.setOnClickListener((View.OnClickListener) null);
                constraintLayout.setOnLongClickListener((View.OnLongClickListener) null);
                // The remove action is built with the callback and this entry, so it targets the
                // entry the cell shows now.
                ViewExtensionsKt.setOnClick(qMUIAlphaImageButton, new OaidCallback(adapterCallback, shortCutEntryItem));
                return;
            }
            // Outside editing, the whole cell takes click and long click, each built with the
            // callback and this entry.
            ViewExtensionsKt.setOnClick(constraintLayout, new ShortCutClickListener(adapterCallback, shortCutEntryItem));
            constraintLayout.setOnLongClickListener(new ShortCutLongClickListener(2, adapterCallback, shortCutEntryItem));
        }

        /**
         * The add icon is a skin attribute resolved against SkinManager's current theme, so it
         * follows the theme in use at the time of binding. RecyclerView pools holders by view
         * type, so this cell never inherits an entry cell's listeners.
         */
        public final void bindAddButton(AdapterCallback adapterCallback) {
            ItemShortCutEntryBinding itemShortCutEntryBinding = this.binding;
            QMUIRadiusImageView qMUIRadiusImageView = itemShortCutEntryBinding.image;
            Context context = this.itemView.getContext();
            Context context2 = this.itemView.getContext();
            Drawable drawable = ResUtils.getAttrDrawable(context, R.attr.app_skin_icon_entry_add, SkinManager.getInstance(context2).getCurrentTheme());
            ImageLoadRequester imageLoader = AppHelper.getImageLoader(qMUIRadiusImageView.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(qMUIRadiusImageView.getContext());
            builder.data = drawable;
            builder.target(qMUIRadiusImageView);
            LoadRequest request = builder.build();
            ((DefaultImageLoader) imageLoader).enqueue(request);
            itemShortCutEntryBinding.text.setText(R.string.text_add);
            ConstraintLayout constraintLayout = itemShortCutEntryBinding.rootView;
            // Only a click listener is set; the add cell has no long-click action.
            ViewExtensionsKt.setOnClick(constraintLayout, new AddClickListener(adapterCallback));
        }
    }
}
