/*
 * Shows tab entries in a RecyclerView as carousel, grid or list cards, each with a favicon, a
 * preview image, a title and a close button. As a ListAdapter it diffs each submitted list with
 * diffCallback, matching entries by id. onCreateViewHolder reads the mutable viewType field to
 * pick which layout to inflate and which holder to wrap it in. onBindViewHolder then passes that
 * holder the shared TabActionListener and the tab at its position. Each holder's bind sets the
 * selected state, loads both images through the app image loader, and attaches new click listeners
 * to the card and to its close button.
 */
package com.mivovex.android.rocketbrowser.ui.browser.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.AppHelper;

import extensions.ViewExtensionsKt;

import c2.TabActionListener;
import c2.TabItem;

import com.mivovex.android.rocketbrowser.databinding.ItemBrowserTabFoldBinding;
import com.mivovex.android.rocketbrowser.databinding.ItemBrowserTabGridBinding;
import com.mivovex.android.rocketbrowser.databinding.ItemBrowserTabListBinding;
import com.mivovex.android.rocketbrowser.views.QMUIAspectRatioRadiusImageView;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import loader.ImageLoadRequester;

import g.g_2;

import skin.SkinManager;

import y4.h0_2;

import p.h_2;
import request.ImageRequestBuilder;

public final class TabPreviewAdapter extends ListAdapter<TabItem, TabPreviewAdapter.BaseTabItemViewHolder> {
    /**
     * Entries whose ids match count as the same tab. A tab whose title or images change is
     * therefore treated as one item updated in place, not as a removal plus an insertion.
     * areContentsTheSame then decides whether that row is rebound.
     */
    public static final DiffUtil.ItemCallback<TabItem> diffCallback = new DiffUtil.ItemCallback<TabItem>() { // from class: com.mivovex.android.rocketbrowser.ui.browser.adapter.TabPreviewAdapter$Companion$diffCallback$1
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(TabItem oldItem, TabItem newItem) {
            h0_2.l(oldItem, "oldItem");
            h0_2.l(newItem, "newItem");
            return oldItem.id == newItem.id;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(TabItem oldItem, TabItem newItem) {
            h0_2.l(oldItem, "oldItem");
            h0_2.l(newItem, "newItem");
            return h0_2.a(oldItem, newItem);
        }
    };
    /**
     * Set once in the constructor and never replaced, so every card this adapter binds reports to
     * this one listener.
     */
    public final TabActionListener callback;
    /**
     * Chooses the card layout for holders created from now on. 0 gives the fold layout with
     * CarouselTabItemViewHolder, and 2 gives the list layout with LinearTabItemViewHolder. Any
     * other value, including the default 1 set in the constructor, gives the grid layout with
     * GridTabItemViewHolder. Changing it does not touch holders that already exist.
     */
    public int viewType;

    public TabPreviewAdapter(TabActionListener callback) {
        super(diffCallback);
        this.callback = callback;
        this.viewType = 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(BaseTabItemViewHolder holder, int i) {
        h0_2.l(holder, "holder");
        // The tab is taken from the list currently held by the ListAdapter, so the holder always
        // shows the latest submitted data for that position.
        TabItem tabItem = (TabItem) getItem(i);
        h0_2.k(tabItem, "getItem(...)");
        holder.bind(this.callback, tabItem);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final BaseTabItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        h0_2.l(parent, "parent");
        // The int parameter from RecyclerView is never read. The layout depends only on the
        // viewType field at the moment a holder is created.
        int viewType = this.viewType;
        // id of the first required child view that is missing from the inflated layout
        int missingId = R.id.title;
        // With viewType 0 both tests fail and control falls to the fold layout at the end. With 2
        // only the outer test passes and the list layout is used. Every other value takes the grid
        // layout here.
        if (viewType != 0) {
            if (viewType != 2) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser_tab_grid, parent, false);
                // The required children are looked up in the order btn_close, icon_favicon,
                // image_preview, title. The first one that is absent sets missingId and ends the
                // lookups. If only title is absent, no else branch runs, so missingId keeps its
                // initial R.id.title and the error names the title view.
                AppCompatImageButton btnClose = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.btn_close);
                if (btnClose != null) {
                    AppCompatImageView iconFavicon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_favicon);
                    if (iconFavicon != null) {
                        QMUIAspectRatioRadiusImageView imagePreview = (QMUIAspectRatioRadiusImageView) ViewBindings.findChildViewById(view, R.id.image_preview);
                        if (imagePreview != null) {
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                // The layout's root view must be a QMUIConstraintLayout, or this
                                // cast throws ClassCastException before any holder is made.
                                QMUIConstraintLayout root = (QMUIConstraintLayout) view;
                                ItemBrowserTabGridBinding bind = new ItemBrowserTabGridBinding(root, btnClose, iconFavicon, imagePreview, title);
                                return new GridTabItemViewHolder(bind);
                            }
                        } else {
                            missingId = R.id.image_preview;
                        }
                    } else {
                        missingId = R.id.icon_favicon;
                    }
                } else {
                    missingId = R.id.btn_close;
                }
                // The resource name of the missing id goes into the message, so the failure shows
                // which child the inflated layout lacked.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Reached only for viewType 2. It makes the same four lookups in the same order
            // against the list layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser_tab_list, parent, false);
            AppCompatImageButton btnClose = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.btn_close);
            if (btnClose != null) {
                AppCompatImageView iconFavicon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_favicon);
                if (iconFavicon != null) {
                    QMUIAspectRatioRadiusImageView imagePreview = (QMUIAspectRatioRadiusImageView) ViewBindings.findChildViewById(view, R.id.image_preview);
                    if (imagePreview != null) {
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            QMUIConstraintLayout root = (QMUIConstraintLayout) view;
                            ItemBrowserTabListBinding bind2 = new ItemBrowserTabListBinding(root, btnClose, iconFavicon, imagePreview, title);
                            return new LinearTabItemViewHolder(bind2);
                        }
                    } else {
                        missingId = R.id.image_preview;
                    }
                } else {
                    missingId = R.id.icon_favicon;
                }
            } else {
                missingId = R.id.btn_close;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Reached only for viewType 0. It makes the same checks against the fold layout and
        // produces the carousel holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser_tab_fold, parent, false);
        AppCompatImageButton btnClose = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.btn_close);
        if (btnClose != null) {
            AppCompatImageView iconFavicon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_favicon);
            if (iconFavicon != null) {
                QMUIAspectRatioRadiusImageView imagePreview = (QMUIAspectRatioRadiusImageView) ViewBindings.findChildViewById(view, R.id.image_preview);
                if (imagePreview != null) {
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        QMUIConstraintLayout root = (QMUIConstraintLayout) view;
                        ItemBrowserTabFoldBinding bind3 = new ItemBrowserTabFoldBinding(root, btnClose, iconFavicon, imagePreview, title);
                        return new CarouselTabItemViewHolder(bind3);
                    }
                } else {
                    missingId = R.id.image_preview;
                }
            } else {
                missingId = R.id.icon_favicon;
            }
        } else {
            missingId = R.id.btn_close;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The binding's root becomes the holder's itemView, so every subclass measures and recycles
     * the whole card.
     */
    public static abstract class BaseTabItemViewHolder extends RecyclerView.ViewHolder {
        public BaseTabItemViewHolder(ViewBinding viewBinding) {
            super(viewBinding.getRoot());
        }

        /**
         * Called on every onBindViewHolder. Holders are reused for other tabs, so an
         * implementation must reset every view it touches rather than only the ones that changed.
         */
        public abstract void bind(TabActionListener tabActionListener, TabItem tabItem);
    }

    /**
     * Carousel card built on the fold layout. It keeps the binding so bind can reach the child
     * views without looking them up again.
     */
    public static final class CarouselTabItemViewHolder extends BaseTabItemViewHolder {
        public final ItemBrowserTabFoldBinding binding;

        public CarouselTabItemViewHolder(ItemBrowserTabFoldBinding itemBrowserTabFoldBinding) {
            super(itemBrowserTabFoldBinding);
            this.binding = itemBrowserTabFoldBinding;
        }

        @Override // com.mivovex.android.rocketbrowser.ui.browser.adapter.TabPreviewAdapter.BaseTabItemViewHolder
        public final void bind(TabActionListener callback, TabItem tab) {
            h0_2.l(callback, "callback");
            ItemBrowserTabFoldBinding itemBrowserTabFoldBinding = this.binding;
            // The root's selected state is set from the tab on every bind, so a recycled card
            // never keeps the selection of the tab it showed before.
            itemBrowserTabFoldBinding.root.setSelected(tab.selected);
            AppCompatImageView iconFavicon = itemBrowserTabFoldBinding.iconFavicon;
            Bitmap bitmap = tab.favicon;
            // With no favicon bitmap, h0_2.F receives the app_skin_icon_default_favicon attribute
            // and the current SkinManager theme. The Drawable it returns becomes the image source,
            // so the placeholder follows the active skin.
            if (bitmap == null) {
                Context context = this.itemView.getContext();
                Context context2 = this.itemView.getContext();
                h0_2.k(context2, "getContext(...)");
                Drawable resolveAttrDrawable = h0_2.F(context, com.cshzm.hbrowser.R.attr.app_skin_icon_default_favicon, SkinManager.getInstance(context2).getCurrentTheme());
                h0_2.k(iconFavicon, "iconFavicon");
                // Both branches build one request with a source and the favicon view as target,
                // then hand it to the loader from AppHelper. Only the source differs.
                g_2 imageLoader = AppHelper.getImageLoader(iconFavicon.getContext());
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(iconFavicon.getContext());
                imageRequestBuilder.source = resolveAttrDrawable;
                imageRequestBuilder.target(iconFavicon);
                h_2 imageRequest = imageRequestBuilder.build();
                ((ImageLoadRequester) imageLoader).load(imageRequest);
            } else {
                h0_2.k(iconFavicon, "iconFavicon");
                g_2 imageLoader2 = AppHelper.getImageLoader(iconFavicon.getContext());
                ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(iconFavicon.getContext());
                imageRequestBuilder2.source = bitmap;
                imageRequestBuilder2.target(iconFavicon);
                h_2 imageRequest2 = imageRequestBuilder2.build();
                ((ImageLoadRequester) imageLoader2).load(imageRequest2);
            }
            QMUIAspectRatioRadiusImageView imagePreview = itemBrowserTabFoldBinding.imagePreview;
            // The 1:1 ratio is applied again on every bind, so the preview stays square whatever
            // the layout or the earlier use of the view.
            imagePreview.setRadio(1, 1);
            Bitmap bitmap2 = tab.preview;
            // With no preview, no request is made and the preview view is cleared.
            if (bitmap2 != null) {
                h0_2.k(imagePreview, "imagePreview");
                // The preview bitmap is loaded through the same request path as the favicon, with
                // the preview view as target.
                g_2 imageLoader3 = AppHelper.getImageLoader(imagePreview.getContext());
                ImageRequestBuilder imageRequestBuilder3 = new ImageRequestBuilder(imagePreview.getContext());
                imageRequestBuilder3.source = bitmap2;
                imageRequestBuilder3.target(imagePreview);
                h_2 imageRequest3 = imageRequestBuilder3.build();
                ((ImageLoadRequester) imageLoader3).load(imageRequest3);
            } else {
                imagePreview.setImageDrawable(null);
            }
            // The title is set on every bind, so a reused card never shows an earlier tab's text.
            itemBrowserTabFoldBinding.title.setText(tab.title);
            QMUIConstraintLayout root = itemBrowserTabFoldBinding.root;
            h0_2.k(root, "getRoot(...)");
            // New listeners are created on each bind so they capture the tab now shown, not one
            // from an earlier use of this holder.
            ViewExtensionsKt.setOnClick(root, new CarouselCardClickListener(callback, tab));
            AppCompatImageButton btnClose = itemBrowserTabFoldBinding.btnClose;
            h0_2.k(btnClose, "btnClose");
            // Unlike the card listener, the close listener also receives this holder as well as
            // the callback and the tab.
            ViewExtensionsKt.setOnClick(btnClose, new CarouselCloseClickListener(callback, tab, this));
        }
    }

    /**
     * Grid card. Its bind runs the same steps as the carousel holder, against the grid binding and
     * with the grid listener classes.
     */
    public static final class GridTabItemViewHolder extends BaseTabItemViewHolder {
        public final ItemBrowserTabGridBinding binding;

        public GridTabItemViewHolder(ItemBrowserTabGridBinding itemBrowserTabGridBinding) {
            super(itemBrowserTabGridBinding);
            this.binding = itemBrowserTabGridBinding;
        }

        @Override // com.mivovex.android.rocketbrowser.ui.browser.adapter.TabPreviewAdapter.BaseTabItemViewHolder
        public final void bind(TabActionListener callback, TabItem tab) {
            h0_2.l(callback, "callback");
            ItemBrowserTabGridBinding itemBrowserTabGridBinding = this.binding;
            // Selection and, below, favicon, preview, title and listeners are all reset per bind,
            // because the holder may have shown another tab.
            itemBrowserTabGridBinding.root.setSelected(tab.selected);
            AppCompatImageView iconFavicon = itemBrowserTabGridBinding.iconFavicon;
            Bitmap bitmap = tab.favicon;
            if (bitmap == null) {
                Context context = this.itemView.getContext();
                Context context2 = this.itemView.getContext();
                h0_2.k(context2, "getContext(...)");
                // The skin-dependent default favicon is resolved at bind time, so a skin change
                // shows up on cards bound after it.
                Drawable resolveAttrDrawable = h0_2.F(context, com.cshzm.hbrowser.R.attr.app_skin_icon_default_favicon, SkinManager.getInstance(context2).getCurrentTheme());
                h0_2.k(iconFavicon, "iconFavicon");
                g_2 imageLoader = AppHelper.getImageLoader(iconFavicon.getContext());
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(iconFavicon.getContext());
                imageRequestBuilder.source = resolveAttrDrawable;
                imageRequestBuilder.target(iconFavicon);
                h_2 imageRequest = imageRequestBuilder.build();
                ((ImageLoadRequester) imageLoader).load(imageRequest);
            } else {
                h0_2.k(iconFavicon, "iconFavicon");
                g_2 imageLoader2 = AppHelper.getImageLoader(iconFavicon.getContext());
                ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(iconFavicon.getContext());
                imageRequestBuilder2.source = bitmap;
                imageRequestBuilder2.target(iconFavicon);
                h_2 imageRequest2 = imageRequestBuilder2.build();
                ((ImageLoadRequester) imageLoader2).load(imageRequest2);
            }
            QMUIAspectRatioRadiusImageView imagePreview = itemBrowserTabGridBinding.imagePreview;
            imagePreview.setRadio(1, 1);
            Bitmap bitmap2 = tab.preview;
            // With no preview, nothing is loaded and the preview view is cleared.
            if (bitmap2 != null) {
                h0_2.k(imagePreview, "imagePreview");
                g_2 imageLoader3 = AppHelper.getImageLoader(imagePreview.getContext());
                ImageRequestBuilder imageRequestBuilder3 = new ImageRequestBuilder(imagePreview.getContext());
                imageRequestBuilder3.source = bitmap2;
                imageRequestBuilder3.target(imagePreview);
                h_2 imageRequest3 = imageRequestBuilder3.build();
                ((ImageLoadRequester) imageLoader3).load(imageRequest3);
            } else {
                imagePreview.setImageDrawable(null);
            }
            itemBrowserTabGridBinding.title.setText(tab.title);
            QMUIConstraintLayout root = itemBrowserTabGridBinding.root;
            h0_2.k(root, "getRoot(...)");
            // The card and close listeners are rebuilt with the current tab each time, as in the
            // carousel holder.
            ViewExtensionsKt.setOnClick(root, new GridCardClickListener(callback, tab));
            AppCompatImageButton btnClose = itemBrowserTabGridBinding.btnClose;
            h0_2.k(btnClose, "btnClose");
            ViewExtensionsKt.setOnClick(btnClose, new GridCloseClickListener(callback, tab, this));
        }
    }

    /**
     * List card. It follows the same bind sequence as the other holders, using the list binding
     * and the list listener classes.
     */
    public static final class LinearTabItemViewHolder extends BaseTabItemViewHolder {
        public final ItemBrowserTabListBinding binding;

        public LinearTabItemViewHolder(ItemBrowserTabListBinding itemBrowserTabListBinding) {
            super(itemBrowserTabListBinding);
            this.binding = itemBrowserTabListBinding;
        }

        @Override // com.mivovex.android.rocketbrowser.ui.browser.adapter.TabPreviewAdapter.BaseTabItemViewHolder
        public final void bind(TabActionListener callback, TabItem tab) {
            h0_2.l(callback, "callback");
            ItemBrowserTabListBinding itemBrowserTabListBinding = this.binding;
            // The selected flag comes from the tab, so the highlight always matches the data at
            // this position.
            itemBrowserTabListBinding.root.setSelected(tab.selected);
            AppCompatImageView iconFavicon = itemBrowserTabListBinding.iconFavicon;
            Bitmap bitmap = tab.favicon;
            if (bitmap == null) {
                Context context = this.itemView.getContext();
                Context context2 = this.itemView.getContext();
                h0_2.k(context2, "getContext(...)");
                // A null favicon falls back to the themed default drawable, so the icon view is
                // never left with a previous tab's favicon.
                Drawable resolveAttrDrawable = h0_2.F(context, com.cshzm.hbrowser.R.attr.app_skin_icon_default_favicon, SkinManager.getInstance(context2).getCurrentTheme());
                h0_2.k(iconFavicon, "iconFavicon");
                g_2 imageLoader = AppHelper.getImageLoader(iconFavicon.getContext());
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(iconFavicon.getContext());
                imageRequestBuilder.source = resolveAttrDrawable;
                imageRequestBuilder.target(iconFavicon);
                h_2 imageRequest = imageRequestBuilder.build();
                ((ImageLoadRequester) imageLoader).load(imageRequest);
            } else {
                h0_2.k(iconFavicon, "iconFavicon");
                g_2 imageLoader2 = AppHelper.getImageLoader(iconFavicon.getContext());
                ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(iconFavicon.getContext());
                imageRequestBuilder2.source = bitmap;
                imageRequestBuilder2.target(iconFavicon);
                h_2 imageRequest2 = imageRequestBuilder2.build();
                ((ImageLoadRequester) imageLoader2).load(imageRequest2);
            }
            QMUIAspectRatioRadiusImageView imagePreview = itemBrowserTabListBinding.imagePreview;
            imagePreview.setRadio(1, 1);
            Bitmap bitmap2 = tab.preview;
            // With no preview, nothing is loaded and the preview view is cleared.
            if (bitmap2 != null) {
                h0_2.k(imagePreview, "imagePreview");
                g_2 imageLoader3 = AppHelper.getImageLoader(imagePreview.getContext());
                ImageRequestBuilder imageRequestBuilder3 = new ImageRequestBuilder(imagePreview.getContext());
                imageRequestBuilder3.source = bitmap2;
                imageRequestBuilder3.target(imagePreview);
                h_2 imageRequest3 = imageRequestBuilder3.build();
                ((ImageLoadRequester) imageLoader3).load(imageRequest3);
            } else {
                imagePreview.setImageDrawable(null);
            }
            itemBrowserTabListBinding.title.setText(tab.title);
            QMUIConstraintLayout root = itemBrowserTabListBinding.root;
            h0_2.k(root, "getRoot(...)");
            // Card taps and close taps go to the shared callback through listeners that carry this
            // tab.
            ViewExtensionsKt.setOnClick(root, new LinearCardClickListener(callback, tab));
            AppCompatImageButton btnClose = itemBrowserTabListBinding.btnClose;
            h0_2.k(btnClose, "btnClose");
            ViewExtensionsKt.setOnClick(btnClose, new LinearCloseClickListener(callback, tab, this));
        }
    }
}
