/*
 * Drives a RecyclerView of explorer rows made of group titles and content items, where each
 * content item is shown as a directory, image, video or plain file row. getItemViewType picks a
 * type number per item, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder hands each holder its item, the shared selectionMode flag and whether the item
 * is in selectedItems. Calls that change selection state notify every row with payload 101, which
 * the payload overload turns into an updateSelection call instead of a full bind. diffCallback
 * compares submitted lists by group title or content id.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.AdapterCallback;
import app.adapter.ContentItem;
import app.adapter.ExplorerItem;
import app.adapter.GroupItem;
import kotlin.collections.MapsKt;
import app.common.CommonUtils;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import content.ContentData;

import com.mivovex.android.rocketbrowser.databinding.ItemExplorerFileBinding;
import com.mivovex.android.rocketbrowser.databinding.ItemExplorerImageBinding;
import com.mivovex.android.rocketbrowser.databinding.ItemExplorerTitleBinding;
import com.mivovex.android.rocketbrowser.databinding.ItemExplorerVideoBinding;
import com.mivovex.android.rocketbrowser.views.QMUIAspectConstraintLayout;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFileItemAdapter extends ListAdapter<ExplorerItem, BaseFileItemAdapter.BaseFileItemViewHolder> {
    /**
     * Base for every row holder: bind does the full setup for a new item, while updateSelection is
     * all that runs for a 101 payload, so a holder that shows selection must override it or those
     * refreshes change nothing on screen.
     */
    public abstract static class BaseFileItemViewHolder extends RecyclerView.ViewHolder {
        public BaseFileItemViewHolder(@NotNull View itemView) {
            super(itemView);
        }

        public abstract void bind(@NotNull ExplorerItem item, boolean selectionMode, boolean isSelected, @NotNull AdapterCallback adapterCallback);
        public void updateSelection(@NotNull ExplorerItem item, boolean selectionMode, boolean isSelected, @NotNull AdapterCallback adapterCallback) {
            // Default implementation does nothing. Override if needed.
        }
    }

    /**
     * Keys are exact MIME strings and several share one icon (both Word types give
     * icon_file_word); a type not listed, including a differently cased one, has no entry.
     */
    public static final Map<Object, Integer> mimeIcons = MapsKt.toMap(
            new Pair[]{
                    new Pair("audio/aac", R.drawable.icon_audio_aac),
                    new Pair("audio/mpeg", R.drawable.icon_audio_mp3),
                    new Pair("audio/wav", R.drawable.icon_audio_wav),
                    new Pair("text/csv", R.drawable.icon_file_csv),
                    new Pair("application/msword", R.drawable.icon_file_word),
                    new Pair("application/vnd.openxmlformats-officedocument.wordprocessingml.document", R.drawable.icon_file_word),
                    new Pair("application/pdf", R.drawable.icon_file_pdf),
                    new Pair("application/vnd.ms-powerpoint", R.drawable.icon_file_ppt),
                    new Pair("application/vnd.openxmlformats-officedocument.presentationml.presentation", R.drawable.icon_file_ppt),
                    new Pair("application/rtf", R.drawable.icon_file_rtf),
                    new Pair("text/plain", R.drawable.icon_file_txt),
                    new Pair("application/vnd.ms-excel", R.drawable.icon_file_xsl),
                    new Pair("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", R.drawable.icon_file_xsl),
                    new Pair("application/xml", R.drawable.icon_file_xml),
                    new Pair("text/xml", R.drawable.icon_file_xml),
                    new Pair("application/atom+xml", R.drawable.icon_file_xml),
                    new Pair("application/zip", R.drawable.icon_file_zip),
                    new Pair("application/x-7z-compressed", R.drawable.icon_file_7z),
                    new Pair("application/vnd.rar", R.drawable.icon_file_rar),
                    new Pair("application/gzip", R.drawable.icon_file_compress_default),
                    new Pair("text/html", R.drawable.icon_file_html),
                    new Pair("application/json", R.drawable.icon_file_json)
            }
    );

    public final AdapterCallback adapterCallback;
    /**
     * Shared by all rows; change it through showCheckboxes or hideCheckboxes so bound rows get
     * notified.
     */
    public boolean selectionMode = false;
    /**
     * Holds ContentData objects rather than positions, so selection follows an item across list
     * resubmission as long as contains() still finds it; duplicates are dropped and insertion
     * order kept.
     */
    public final LinkedHashSet<ContentData> selectedItems = new LinkedHashSet<>(); // Selected items are tracked here

    public static final DiffUtil.ItemCallback<ExplorerItem> diffCallback = new DiffUtil.ItemCallback<>() {
        @Override
        public boolean areItemsTheSame(@NonNull ExplorerItem oldItem, @NonNull ExplorerItem newItem) {

            // Two headers are the same row when their titles are equal; a header never matches a
            // content item, because the following check needs both sides to be ContentItem.
            if(oldItem instanceof GroupItem && newItem instanceof GroupItem){
                if (CommonUtils.areEqual(((GroupItem) oldItem).title, ((GroupItem) newItem).title)) {
                    return true;
                }
            }

            // Content rows keep identity by id, so an item whose name or size changed is redrawn
            // in place rather than removed and re-added.
            return oldItem instanceof ContentItem && newItem instanceof ContentItem
                    && ((ContentItem) oldItem).item.id == ((ContentItem) newItem).item.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull ExplorerItem oldItem, @NonNull ExplorerItem newItem) {

            if(oldItem instanceof GroupItem && newItem instanceof GroupItem){
                if (CommonUtils.areEqual(((GroupItem) oldItem).title, ((GroupItem) newItem).title)) {
                    return true;
                }
            }

            // With identity already matched by id, any difference CommonUtils.areEqual finds
            // between the two ContentData values causes a rebind of that row.
            if(oldItem instanceof ContentItem && newItem instanceof ContentItem){
                if (CommonUtils.areEqual(((ContentItem) oldItem).item, ((ContentItem) newItem).item)) {
                    return true;
                }
            }

            return false;
        }
    };

    public BaseFileItemAdapter(@NotNull AdapterCallback adapterCallback) {
        super(diffCallback);
        this.adapterCallback = adapterCallback;
    }

    @NotNull
    public BaseFileItemViewHolder createImageViewHolder(@NotNull ViewGroup parent) {
        // Inflated without attaching, then checkbox, image and image_container are looked up in
        // that order; missingId always names the view being sought, so if image is absent the
        // exception reports R.id.image's resource name, not the checkbox's.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explorer_image, parent, false);
        // Bind the views the layout must contain; report the first one that is missing.
        int missingId = R.id.checkbox;
        AppCompatCheckBox checkbox = ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkbox != null) {
            missingId = R.id.image;
            QMUIRadiusImageView image = ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                missingId = R.id.image_container;
                QMUIAspectConstraintLayout imageContainer = ViewBindings.findChildViewById(view, R.id.image_container);
                if (imageContainer != null) {
                    var binding = new ItemExplorerImageBinding((ConstraintLayout) view, checkbox, image, imageContainer);
                    return new ExplorerItemImageViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showCheckboxes() {
        // The early return stops a repeated call from notifying every row again.
        if (selectionMode) return;
        selectionMode = true;
        // Payload 101 reaches the payload overload of onBindViewHolder, so content rows only redo
        // checkbox and listeners and their images are not reloaded.
        notifyItemRangeChanged(0, getItemCount(), 101);
    }

    public final void hideCheckboxes() {
        if (!selectionMode) return;
        selectionMode = false;
        notifyItemRangeChanged(0, getItemCount(), 101);
    }

    public final void setSelectedItems(@NotNull Set<ContentData> items) {
        // Replaces rather than merges: items left out become unselected on the refresh that
        // follows, and an empty set clears the selection.
        selectedItems.clear();
        selectedItems.addAll(items);
        notifyItemRangeChanged(0, getItemCount(), 101);
    }

    @Override
    public final int getItemViewType(int position) {
        // Types are 10 group, 14 directory, 11 image, 12 video and 13 any other content; the
        // directory test runs first, so a directory whose data also answers isImage() still gets a
        // directory row.
        var item = getItem(position);
        if (item instanceof GroupItem) {
            return 10;
        } else if (item instanceof ContentItem) {
            var content = ((ContentItem) item).item;
            if (content.isDirectory) return 14;
            else if (content.isImage()) return 11;
            else if (content.isVideo()) return 12;
            else return 13;
        } else {
            // Any ExplorerItem that is neither GroupItem nor ContentItem fails here, before a
            // holder is created.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseFileItemViewHolder holder, int position) {
        var item = getItem(position);
        // Group rows are never reported as selected.
        var isSelected = item instanceof ContentItem && selectedItems.contains(((ContentItem) item).item);
        holder.bind(getItem(position), selectionMode, isSelected, adapterCallback);
    }

    @NonNull
    @Override
    public final BaseFileItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case must return the holder class meant for that type number, because RecyclerView
        // reuses holders by that number.
        switch (viewType) {
            case 10: { // Title
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explorer_title, parent, false);
                // The binding wraps the root directly, so the title layout's root must itself be
                // an AppCompatTextView.
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                var binding = new ItemExplorerTitleBinding((AppCompatTextView) view);
                return new ExplorerItemTitleViewHolder(binding);
            }
            case 11: { // Image
                return createImageViewHolder(parent);
            }
            case 12: { // Video
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explorer_video, parent, false);
                // Bind the views the layout must contain; report the first one that is missing.
                int missingId = R.id.checkbox;
                AppCompatCheckBox checkbox = ViewBindings.findChildViewById(view, R.id.checkbox);
                if (checkbox != null) {
                    missingId = R.id.cover;
                    QMUIRadiusImageView cover = ViewBindings.findChildViewById(view, R.id.cover);
                    if (cover != null) {
                        missingId = R.id.text_duration;
                        AppCompatTextView textDuration = ViewBindings.findChildViewById(view, R.id.text_duration);
                        if (textDuration != null) {
                            missingId = R.id.text_size;
                            AppCompatTextView textSize = ViewBindings.findChildViewById(view, R.id.text_size);
                            if (textSize != null) {
                                missingId = R.id.title;
                                AppCompatTextView title = ViewBindings.findChildViewById(view, R.id.title);
                                if (title != null) {
                                    var binding = new ItemExplorerVideoBinding((ConstraintLayout) view,
                                            checkbox, cover, textDuration, textSize, title);
                                    return new ExplorerItemVideoViewHolder(binding);
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 14: { // Directory
                // Directories reuse the file layout; only the holder class differs.
                var binding = ItemExplorerFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ExplorerItemDirectoryViewHolder(binding);
            }
            // Type 13 and any unexpected number land here, so unknown content shows as a generic
            // file row.
            default: { // File
                var binding = ItemExplorerFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ExplorerItemFileViewHolder(binding);
            }
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseFileItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads the base implementation falls back to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            var item = getItem(position);
            // Each payload is handled on its own: 101 on a content row only refreshes selection,
            // while 101 on a group row or any other payload runs the full bind, once per such
            // payload.
            for (var payload : payloads) {
                if (CommonUtils.areEqual(payload, 101) && item instanceof ContentItem) {
                    var isSelected = selectedItems.contains(((ContentItem) item).item);
                    holder.updateSelection(item, selectionMode, isSelected, adapterCallback);
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        }
    }

}
