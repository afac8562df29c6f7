/*
 * Shows shortcut groups. Each ShortCutUIData row has a category title, a toggle button and a
 * nested five-column grid backed by a LinkItemAdapter that shares this adapter's LinkItemListener.
 * The outer list is diffed by category id and by equals. Every bind submits the group's LinkItem
 * list to the inner adapter, which diffs it on its own. The toggle shows or hides the grid, and
 * each bind resets the row to expanded.
 */
package com.mivovex.android.rocketbrowser.ui.shortcut.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import extensions.ViewExtensionsKt;

import com.mivovex.android.repository.uidata.ShortCutUIData;
import com.mivovex.android.rocketbrowser.databinding.ItemLinkShortCutBinding;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import entity.LinkItem;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import callback.LinkItemListener;

public final class LinkShortCutAdapter extends ListAdapter<ShortCutUIData, LinkShortCutAdapter.LinkShortCutViewHolder> {
  /**
   * Passed into every inner LinkItemAdapter, so taps on cells in any group reach this one
   * listener.
   */
  public final LinkItemListener linkItemCallback;

  public static final class LinkShortCutViewHolder extends RecyclerView.ViewHolder {
    public final ItemLinkShortCutBinding binding;

    public LinkShortCutViewHolder(ItemLinkShortCutBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public static final DiffUtil.ItemCallback<ShortCutUIData> diffCallback = new DiffUtil.ItemCallback<ShortCutUIData>() {

    // Groups are the same item when their categories share an id.
    public boolean areItemsTheSame(ShortCutUIData oldItem, ShortCutUIData newItem) {
      return oldItem.getCategory().id == newItem.getCategory().id;
    }

    // Contents compare through ShortCutUIData.equals, so a change in the group's list or category
    // rebinds the row.
    public boolean areContentsTheSame(ShortCutUIData oldItem, ShortCutUIData newItem) {
      return Objects.equals(oldItem, newItem);
    }
  };

  public LinkShortCutAdapter(LinkItemListener linkItemCallback) {
    super(diffCallback);
    this.linkItemCallback = linkItemCallback;
  }

  @NonNull
  @Override
  public LinkShortCutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The cast below requires the item_link_short_cut root to be a QMUILinearLayout.
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_link_short_cut, parent, false);
    // Bind the inflated layout, reporting the first view that is missing
    int missingId = R.id.btn_toggle;
    ImageView btnToggle = ViewBindings.findChildViewById(view, R.id.btn_toggle);
    if (btnToggle != null) {
      missingId = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
      if (recyclerView != null) {
        missingId = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        if (title != null) {
          ItemLinkShortCutBinding binding = new ItemLinkShortCutBinding((QMUILinearLayout) view, btnToggle,
                  recyclerView, title);
          return new LinkShortCutViewHolder(binding);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onBindViewHolder(@NonNull LinkShortCutViewHolder holder, int position) {
    ShortCutUIData shortCutData = getItem(position);
    LinkItemListener callback = linkItemCallback;
    RecyclerView recycler = holder.binding.recyclerView;
    // A recycled holder keeps its inner adapter; a new LinkItemAdapter and a five-column
    // GridLayoutManager are created only the first time this RecyclerView is bound.
    RecyclerView.Adapter rvAdapter = recycler.getAdapter();
    LinkItemAdapter linkItemAdapter = rvAdapter instanceof LinkItemAdapter ? (LinkItemAdapter) rvAdapter : null;
    if (linkItemAdapter == null) {
      linkItemAdapter = new LinkItemAdapter(callback);
      recycler.setAdapter(linkItemAdapter);
      recycler.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 5));
    }
    List<LinkItem> shortCutList = shortCutData.getShortCutList();
    // Read again after the possible creation above, so it is the LinkItemAdapter set on this
    // RecyclerView.
    LinkItemAdapter adapter = recycler.getAdapter() instanceof LinkItemAdapter ? (LinkItemAdapter) recycler.getAdapter() : null;
    if (adapter != null) {
      // The inner ListAdapter diffs this list against the one it held before, so only changed
      // cells rebind.
      adapter.submitList(shortCutList);
    }
    String selected = shortCutData.getCategory().title;
    holder.binding.title.setText(selected);
    ImageView toggle = holder.binding.btnToggle;
    // Every full bind starts the row expanded: the toggle is selected and the grid is visible,
    // whatever state the recycled holder had.
    toggle.setSelected(true);

    ViewExtensionsKt.setVisible(recycler, true);

    ViewExtensionsKt.setOnClick(toggle, view -> {
      // Each tap flips the selected flag, and the grid's visibility follows the new value, so
      // selected means expanded.
      view.setSelected(!view.isSelected());
      ViewExtensionsKt.setVisible(recycler, view.isSelected());
      return Unit.INSTANCE;
    });
  }

  @Override
  public void onBindViewHolder(@NonNull LinkShortCutViewHolder holder, int position, @NonNull List<Object> payloads) {
    // Delegates to the superclass, whose default runs the full two-argument bind for every payload
    // case.
    super.onBindViewHolder(holder, position, payloads);
  }
}
