/*
 * Binds LinkItem rows from item_new_link_item for a BaseQuickAdapter: it loads the icon with Coil,
 * sets the title, mirrors the selected flag on the add view and reports taps on that view to
 * ItemLinkShortCutListener.onAdd. The adapter starts without data, and items are supplied later
 * through BaseQuickAdapter.
 */
package com.mivovex.android.rocketbrowser.ui.shortcut.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import extensions.ViewExtensionsKt;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cshzm.hbrowser.R;

import entity.LinkItem;

import kotlin.Unit;

import callback.ItemLinkShortCutListener;

public final class ItemLinkShortCutAdapter extends BaseQuickAdapter<LinkItem, BaseViewHolder> {
  public final ItemLinkShortCutListener linkItemCallback;

  public ItemLinkShortCutAdapter(ItemLinkShortCutListener linkItemCallback) {
    // A null data list means the adapter starts empty.
    super(R.layout.item_new_link_item, null);
    this.linkItemCallback = linkItemCallback;
  }

  @Override
  public void convert(BaseViewHolder holder, LinkItem item) {
    // getViewOrNull returns null when the layout lacks the id, so every view below is optional and
    // checked before use.
    ImageView icon = holder.getViewOrNull(R.id.icon);
    TextView title = holder.getViewOrNull(R.id.title);
    View add = holder.getViewOrNull(R.id.add);
    if (icon != null) {
      // Coil loads the image asynchronously into the icon view using the application-wide loader
      // for this context.
      ImageLoader imageLoader = Coil.imageLoader(icon.getContext());
      ImageRequest request = new ImageRequest.Builder(icon.getContext())
              .data(item.icon)
              .target(icon)
              .build();
      imageLoader.enqueue(request);
    }

    if (title != null) {
      title.setText(item.title);
    }

    if (add != null) {
      // The selected state drives how the add view is drawn; the click below reports the item
      // whatever its state is.
      add.setSelected(item.selected);
    }

    if (add != null) {
      ViewExtensionsKt.setOnClick(add, view -> {
        linkItemCallback.onAdd(item);
        return Unit.INSTANCE;
      });
    }
  }
}
