/*
 * Shows storage entries (ContentData) as rows in a RecyclerView through a diff-based ListAdapter,
 * drawing folders and files differently and supporting a checkbox selection mode.
 * onCreateViewHolder inflates the row layout and resolves every required child view into a
 * binding. onBindViewHolder fills the title, date, size, subtitle and cover image, then calls the
 * view holder's bind, which wires the checkbox and row clicks to the AdapterCallback. The
 * selectionMode flag and the selectedItems set are shared state that is read on every bind. A
 * payload of 1 re-runs only bind, so selection can be refreshed without reloading text or images.
 */
package com.mivovex.android.rocketbrowser.ui.explorer;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import click.LongClickListener;
import callback.AdapterCallback;
import app.dialog.CheckedChangeListener;
import app.files.FolderNames;
import app.util.DateFormatter;
import loader.ImageLoadRequester;
import image.ImageLoaderApi;
import content.ContentData;
import extensions.ViewExtensionsKt;
import request.ImageRequestBuilder;
import runtime.KotlinSupport;
import app.support.AppHelper;

import com.mivovex.android.rocketbrowser.databinding.ItemStorageExplorerBinding;
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.BaseFileItemAdapter;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class StorageExplorerAdapter extends ListAdapter {

    public final AdapterCallback adapterCallback;
    /**
     * Items that are currently checked. Each bind tests membership with contains, so whether a row
     * shows as checked depends on how ContentData defines equality. The adapter only reads this
     * set; other code fills and clears it.
     */
    public final LinkedHashSet selectedItems;
    /**
     * When true, rows show their checkbox and a row tap goes to the holder's own handler instead
     * of the callback. The adapter sends no notify call when this changes, so callers must rebind
     * the rows themselves, for example with payload 1.
     */
    public boolean selectionMode;

    /**
     * Rows are matched by id, so an entry whose other fields change is updated in place rather
     * than removed and re-inserted. A matched row is rebound only when the whole items differ by
     * equality.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            // These checks throw on a null item, so the submitted lists must not contain nulls.
            KotlinSupport.checkNotNullParameter((ContentData) obj, "oldItem");
            KotlinSupport.checkNotNullParameter((ContentData) obj2, "newItem");
            return KotlinSupport.areEqual((ContentData) obj, (ContentData) obj2);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            KotlinSupport.checkNotNullParameter((ContentData) obj, "oldItem");
            KotlinSupport.checkNotNullParameter((ContentData) obj2, "newItem");
            return KotlinSupport.areEqual(((ContentData) obj).id, ((ContentData) obj2).id);
        }
    };

    /**
     * Passes the shared diffCallback to ListAdapter, which compares the lists given to submitList.
     * The callback is required and the selection set starts empty.
     */
    public StorageExplorerAdapter(AdapterCallback adapterCallback) {
        super(diffCallback);
        KotlinSupport.checkNotNullParameter(adapterCallback, "adapterCallback");
        this.adapterCallback = adapterCallback;
        this.selectedItems = new LinkedHashSet();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StorageExplorerViewHolder storageExplorerViewHolder = (StorageExplorerViewHolder) viewHolder;
        KotlinSupport.checkNotNullParameter(storageExplorerViewHolder, "holder");
        // Reads the item from the list that is currently displayed; the check that follows throws
        // if the slot holds null.
        ContentData contentData = (ContentData) getItem(i);
        KotlinSupport.checkNotNull(contentData);
        ContentData contentData2 = contentData;
        // Takes the selection state for this row now; it is passed to bind at the end, after all
        // the text and image work is done.
        boolean z = this.selectionMode;
        boolean contains = this.selectedItems.contains(contentData2);
        AdapterCallback adapterCallback = this.adapterCallback;
        KotlinSupport.checkNotNullParameter(adapterCallback, "adapterCallback");
        boolean z2 = contentData2.isDirectory;
        ItemStorageExplorerBinding binding = storageExplorerViewHolder.binding;
        String str = contentData2.name;
        // Folders show a label and an entry count instead of a byte size, and always use the same
        // folder icon.
        if (z2) {
            LinkedHashMap linkedHashMap = FolderNames.FOLDER_NAMES;
            KotlinSupport.checkNotNullParameter(str, "dirName");
            // Looks up a display label for the folder name. A name that is not in FOLDER_NAMES
            // gives "", and a length of 0 hides both the divider and the subtitle. A known name
            // shows both, with the label as the subtitle.
            String str2 = (String) FolderNames.FOLDER_NAMES.getOrDefault(str, "");
            AppCompatTextView appCompatTextView = binding.textDivider;
            KotlinSupport.checkNotNullExpressionValue(appCompatTextView, "textDivider");
            ViewExtensionsKt.setVisible(appCompatTextView, str2.length() > 0);
            TextView textView = binding.textSubtitle;
            KotlinSupport.checkNotNullExpressionValue(textView, "textSubtitle");
            ViewExtensionsKt.setVisible(textView, str2.length() > 0);
            textView.setText(str2);
            // Builds the entry count followed by one fixed suffix character. For example, an
            // itemCount of 12 gives "12" followed by that character.
            String sb2 = new StringBuilder().append(contentData2.itemCount).append('\u9879').toString();
            binding.textSize.setText(sb2);
            QMUIRadiusImageView qMUIRadiusImageView = binding.cover;
            KotlinSupport.checkNotNullExpressionValue(qMUIRadiusImageView, "cover");
            // Boxes the drawable id so that the image request loads a resource, not a bitmap.
            Integer valueOf = Integer.valueOf(R.drawable.icon_storage_dir);
            ImageLoaderApi imageLoader = AppHelper.getImageLoader(qMUIRadiusImageView.getContext());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(qMUIRadiusImageView.getContext());
            imageRequestBuilder.resource = valueOf;
            imageRequestBuilder.into(qMUIRadiusImageView);
            ((ImageLoadRequester) imageLoader).load(imageRequestBuilder.build());
        } else {
            // Files hide the divider and subtitle with visibility 8 (View.GONE). This is needed
            // because a recycled row may still show them from a folder that was bound earlier.
            View view = binding.textDivider;
            KotlinSupport.checkNotNullExpressionValue(view, "textDivider");
            view.setVisibility(8);
            View view2 = binding.textSubtitle;
            KotlinSupport.checkNotNullExpressionValue(view2, "textSubtitle");
            view2.setVisibility(8);
            // Sets the size text from sizeBytes, formatted by KotlinSupport.formatSize.
            String formatSize = KotlinSupport.formatSize(contentData2.sizeBytes);
            binding.textSize.setText(formatSize);
            // APKs and videos first try a generated thumbnail. If there is none, they use the
            // item's fallbackCover instead of a generic file-type icon.
            if (contentData2.isApk() || contentData2.isVideo()) {
                Context context = storageExplorerViewHolder.itemView.getContext();
                KotlinSupport.checkNotNullExpressionValue(context, "getContext(...)");
                // Fetches the thumbnail synchronously while binding, before any image request is
                // built; the loader only receives the finished Bitmap.
                Bitmap loadThumbnail = contentData2.getThumbnail(context);
                if (loadThumbnail != null) {
                    QMUIRadiusImageView qMUIRadiusImageView2 = binding.cover;
                    KotlinSupport.checkNotNullExpressionValue(qMUIRadiusImageView2, "cover");
                    ImageLoaderApi imageLoader2 = AppHelper.getImageLoader(qMUIRadiusImageView2.getContext());
                    ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(qMUIRadiusImageView2.getContext());
                    imageRequestBuilder2.resource = loadThumbnail;
                    imageRequestBuilder2.into(qMUIRadiusImageView2);
                    ((ImageLoadRequester) imageLoader2).load(imageRequestBuilder2.build());
                } else {
                    // Reached when no thumbnail could be produced; the cover comes from the item's
                    // own fallbackCover.
                    QMUIRadiusImageView qMUIRadiusImageView3 = binding.cover;
                    KotlinSupport.checkNotNullExpressionValue(qMUIRadiusImageView3, "cover");
                    ImageLoaderApi imageLoader3 = AppHelper.getImageLoader(qMUIRadiusImageView3.getContext());
                    ImageRequestBuilder imageRequestBuilder3 = new ImageRequestBuilder(qMUIRadiusImageView3.getContext());
                    imageRequestBuilder3.resource = contentData2.fallbackCover;
                    imageRequestBuilder3.into(qMUIRadiusImageView3);
                    ((ImageLoadRequester) imageLoader3).load(imageRequestBuilder3.build());
                }
            } else if (contentData2.isImage()) {
                Context context2 = storageExplorerViewHolder.itemView.getContext();
                KotlinSupport.checkNotNullExpressionValue(context2, "getContext(...)");
                Bitmap loadThumbnail2 = contentData2.getThumbnail(context2);
                if (loadThumbnail2 != null) {
                    QMUIRadiusImageView qMUIRadiusImageView4 = binding.cover;
                    KotlinSupport.checkNotNullExpressionValue(qMUIRadiusImageView4, "cover");
                    ImageLoaderApi imageLoader4 = AppHelper.getImageLoader(qMUIRadiusImageView4.getContext());
                    ImageRequestBuilder imageRequestBuilder4 = new ImageRequestBuilder(qMUIRadiusImageView4.getContext());
                    imageRequestBuilder4.resource = loadThumbnail2;
                    imageRequestBuilder4.into(qMUIRadiusImageView4);
                    ((ImageLoadRequester) imageLoader4).load(imageRequestBuilder4.build());
                } else {
                    Map map = BaseFileItemAdapter.mimeIcons;
                    // Picks a drawable for the item's file type through
                    // AppHelper.getFileIconResource.
                    int fileIconResource = AppHelper.getFileIconResource(contentData2);
                    QMUIRadiusImageView qMUIRadiusImageView5 = binding.cover;
                    KotlinSupport.checkNotNullExpressionValue(qMUIRadiusImageView5, "cover");
                    Integer valueOf2 = Integer.valueOf(fileIconResource);
                    ImageLoaderApi imageLoader5 = AppHelper.getImageLoader(qMUIRadiusImageView5.getContext());
                    ImageRequestBuilder imageRequestBuilder5 = new ImageRequestBuilder(qMUIRadiusImageView5.getContext());
                    imageRequestBuilder5.resource = valueOf2;
                    imageRequestBuilder5.into(qMUIRadiusImageView5);
                    ((ImageLoadRequester) imageLoader5).load(imageRequestBuilder5.build());
                }
            } else {
                // Any other file shows only the file-type icon and never asks for a thumbnail.
                Map map2 = BaseFileItemAdapter.mimeIcons;
                int fileIconResource2 = AppHelper.getFileIconResource(contentData2);
                QMUIRadiusImageView qMUIRadiusImageView6 = binding.cover;
                KotlinSupport.checkNotNullExpressionValue(qMUIRadiusImageView6, "cover");
                Integer valueOf3 = Integer.valueOf(fileIconResource2);
                ImageLoaderApi imageLoader6 = AppHelper.getImageLoader(qMUIRadiusImageView6.getContext());
                ImageRequestBuilder imageRequestBuilder6 = new ImageRequestBuilder(qMUIRadiusImageView6.getContext());
                imageRequestBuilder6.resource = valueOf3;
                imageRequestBuilder6.into(qMUIRadiusImageView6);
                ((ImageLoadRequester) imageLoader6).load(imageRequestBuilder6.build());
            }
        }
        // The title and date are set after the branch, so folders and files both get them.
        binding.title.setText(str);
        // modifiedSeconds holds seconds, and Date expects milliseconds, hence the multiplication
        // by 1000. For example, 60 becomes 60000 ms.
        String format = DateFormatter.format(new Date(contentData2.modifiedSeconds * 1000));
        binding.textDate.setText(format);
        // Binding the selection and click handlers last means the row's interaction state always
        // matches the snapshot taken above.
        storageExplorerViewHolder.bind(contentData2, z, contains, adapterCallback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        KotlinSupport.checkNotNullParameter(viewGroup, "parent");
        // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_storage_explorer, viewGroup, false);
        // Before each lookup, i2 is set to the id being looked for, so if that view is missing the
        // exception names the first absent view. For example, if text_size is missing, the chain
        // stops there and the message gives the resource name of R.id.text_size.
        int i2 = R.id.checkbox;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.checkbox);
        if (appCompatCheckBox != null) {
            i2 = R.id.cover;
            QMUIRadiusImageView qMUIRadiusImageView = (QMUIRadiusImageView) ViewBindings.findChildViewById(inflate, R.id.cover);
            if (qMUIRadiusImageView != null) {
                i2 = R.id.text_date;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_date);
                if (appCompatTextView != null) {
                    i2 = R.id.text_divider;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_divider);
                    if (appCompatTextView2 != null) {
                        i2 = R.id.text_size;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_size);
                        if (appCompatTextView3 != null) {
                            i2 = R.id.text_subtitle;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_subtitle);
                            if (appCompatTextView4 != null) {
                                i2 = R.id.title;
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                if (appCompatTextView5 != null) {
                                    // Every child was found, so the root is cast to
                                    // ConstraintLayout and all the views are packed into the
                                    // binding that the holder keeps.
                                    return new StorageExplorerViewHolder(new ItemStorageExplorerBinding((ConstraintLayout) inflate, appCompatCheckBox, qMUIRadiusImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The exception uses the id saved in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        StorageExplorerViewHolder storageExplorerViewHolder = (StorageExplorerViewHolder) viewHolder;
        KotlinSupport.checkNotNullParameter(storageExplorerViewHolder, "holder");
        KotlinSupport.checkNotNullParameter(list, "payloads");
        // No payloads means a full bind. The base implementation sends this to the two-argument
        // onBindViewHolder.
        if (list.isEmpty()) {
            super.onBindViewHolder(storageExplorerViewHolder, i, list);
            return;
        }
        ContentData contentData = (ContentData) getItem(i);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Payload 1 rebinds only the checkbox and listeners, using the current selectionMode
            // and selectedItems. Text and images stay as they are.
            if (KotlinSupport.areEqual(it.next(), (Object) 1)) {
                KotlinSupport.checkNotNull(contentData);
                ContentData contentData2 = contentData;
                storageExplorerViewHolder.bind(contentData2, this.selectionMode, this.selectedItems.contains(contentData2), this.adapterCallback);
            } else {
                // The loop handles each payload on its own, so any payload other than 1 triggers
                // its own full bind. For example, the list [1, 2] runs bind for 1 and then a full
                // bind for 2.
                super.onBindViewHolder(storageExplorerViewHolder, i, list);
            }
        }
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the row's views directly. It also owns
     * the selection and click wiring.
     */
    public static final class StorageExplorerViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_STATE = 0;
        public final ItemStorageExplorerBinding binding;

        public StorageExplorerViewHolder(ItemStorageExplorerBinding itemStorageExplorerBinding) {
            super(itemStorageExplorerBinding.rootView);
            this.binding = itemStorageExplorerBinding;
        }

        /**
         * z is the adapter's selection mode and z2 says whether this item is checked. The checkbox
         * is visible only in selection mode, but its checked state is set either way.
         */
        public final void bind(ContentData contentData, boolean z, boolean z2, AdapterCallback adapterCallback) {
            KotlinSupport.checkNotNullParameter(adapterCallback, "adapterCallback");
            ItemStorageExplorerBinding itemStorageExplorerBinding = this.binding;
            AppCompatCheckBox appCompatCheckBox = itemStorageExplorerBinding.checkbox;
            KotlinSupport.checkNotNullExpressionValue(appCompatCheckBox, "checkbox");
            ViewExtensionsKt.setVisible(appCompatCheckBox, z);
            AppCompatCheckBox appCompatCheckBox2 = itemStorageExplorerBinding.checkbox;
            // Removes the old listener before setChecked. Otherwise, restoring the state of a
            // recycled row would fire the previous item's listener with a change the user never
            // made.
            appCompatCheckBox2.setOnCheckedChangeListener(null);
            appCompatCheckBox2.setChecked(z2);
            // Attaches a fresh listener tied to this item, so later taps report on the right
            // ContentData.
            appCompatCheckBox2.setOnCheckedChangeListener(new CheckedChangeListener(1, adapterCallback, contentData));
            View view = itemStorageExplorerBinding.rootView;
            // In selection mode, a row tap goes to OaidCallback with this holder, and long-press
            // is cleared. This keeps a long press from starting its normal action while the user
            // is selecting.
            if (z) {
                KotlinSupport.checkNotNullExpressionValue(view, "getRoot(...)");
                ViewExtensionsKt.setOnClick(view, new OaidCallback(this));
                view.setOnLongClickListener(null);
                return;
            }
            KotlinSupport.checkNotNullExpressionValue(view, "getRoot(...)");
            // Outside selection mode, both tap and long-press report this item to the adapter
            // callback.
            ViewExtensionsKt.setOnClick(view, new ItemClickListener(adapterCallback, contentData));
            view.setOnLongClickListener(new LongClickListener(3, adapterCallback, contentData));
        }
    }
}
