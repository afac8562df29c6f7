/*
 * Shows LinkItem cells (item_link) with a cover image loaded by Coil, a title and a btn_add whose
 * selected state mirrors the item. Lists are diffed by id and by equals. A change limited to the
 * selected flag, with title, url and icon equal, produces payload 1, and the payload bind then
 * updates only btn_add. Taps on btn_add call LinkItemListener.onShortCutChanged with the bound
 * item. LinkShortCutAdapter creates one of these as the inner grid adapter of each group row.
 */
package com.mivovex.android.rocketbrowser.ui.shortcut.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import extensions.ViewExtensionsKt;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.mivovex.android.rocketbrowser.databinding.ItemLinkBinding;
import com.cshzm.hbrowser.R;

import entity.LinkItem;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import callback.LinkItemListener;

public final class LinkItemAdapter extends ListAdapter<LinkItem, LinkItemAdapter.LinkItemViewHolder> {
  /**
   * The same listener instance is passed in by LinkShortCutAdapter for every group.
   */
  public final LinkItemListener linkItemCallback;

  public LinkItemAdapter(LinkItemListener linkItemCallback) {
    super(diffCallback);
    this.linkItemCallback = linkItemCallback;
  }

  @NonNull
  @Override
  public LinkItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the view itself.
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_link, parent, false);
    // Bind the inflated layout, reporting the first view that is missing
    int missingId = R.id.btn_add;
    ImageView btnAdd = ViewBindings.findChildViewById(view, R.id.btn_add);
    if (btnAdd != null) {
      missingId = R.id.cover;
      ImageFilterView cover = ViewBindings.findChildViewById(view, R.id.cover);
      if (cover != null) {
        missingId = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        if (title != null) {
          ItemLinkBinding binding = new ItemLinkBinding((ConstraintLayout) view, btnAdd, cover, title);
          return new LinkItemViewHolder(binding);
        }
      }
    }
    // The message names the resource of the first view found missing, checked in the order
    // btn_add, cover, title.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onBindViewHolder(@NonNull LinkItemViewHolder holder, int position) {
    // Full bind: starts the cover load, sets the title and sets both the selection and the click
    // on btn_add.
    LinkItem linkItem = getItem(position);
    LinkItemListener callback = this.linkItemCallback;
    ItemLinkBinding binding = holder.binding;
    ImageFilterView cover = binding.cover;

    // The request loads asynchronously and targets the cover view of this holder.
    ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
    ImageRequest request = new ImageRequest.Builder(cover.getContext())
            .data(linkItem.icon)
            .target(cover)
            .build();
    imageLoader.enqueue(request);

    binding.title.setText(linkItem.title);

    ImageView btnAdd = binding.btnAdd;
    btnAdd.setSelected(linkItem.selected);
    // The lambda captures the LinkItem of this bind and hands it to the listener.
    ViewExtensionsKt.setOnClick(btnAdd, view -> {
      callback.onShortCutChanged(linkItem);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void onBindViewHolder(@NonNull LinkItemViewHolder holder, int position, @NonNull List<Object> payloads) {
    // With no payloads, the superclass default runs the two-argument full bind above.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads);
    } else {
      for (Object o : payloads) {
        LinkItem linkItem = getItem(position);
        // getChangePayload produces only 1 or the default null, and 1 means that only btn_add's
        // selected state needs refreshing.
        if (Objects.equals(o, 1)) {
          holder.binding.btnAdd.setSelected(linkItem.selected);
        }
      }
    }
  }

  public static final class LinkItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemLinkBinding binding;

    public LinkItemViewHolder(ItemLinkBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Shared by all instances; the constructor passes it to ListAdapter.
   */
  public static final DiffUtil.ItemCallback<LinkItem> diffCallback = new DiffUtil.ItemCallback<LinkItem>() {
    @Override
    public boolean areItemsTheSame(LinkItem oldItem, LinkItem newItem) {
      // Identity is the id alone; a changed title or icon with the same id counts as the same item
      // with new contents.
      return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(LinkItem oldItem, LinkItem newItem) {
      // Contents compare through LinkItem.equals, so any field it covers, including selected, can
      // trigger a rebind.
      return Objects.equals(oldItem, newItem);
    }

    // Payload 1 marks a change of the selection state only
    @Override
    public Object getChangePayload(LinkItem oldItem, LinkItem newItem) {
      // DiffUtil calls this only for items with the same id but different contents. Example: old
      // selected=false, new selected=true, with equal title, url and icon, gives 1. If the icon
      // also changed, the default null forces a full bind, which reloads the cover.
      return oldItem.selected != newItem.selected && Objects.equals(oldItem.title, newItem.title)
              && Objects.equals(oldItem.url, newItem.url) && Objects.equals(oldItem.icon, newItem.icon)
              ? Integer.valueOf(1) : super.getChangePayload(oldItem, newItem);
    }
  };
}
