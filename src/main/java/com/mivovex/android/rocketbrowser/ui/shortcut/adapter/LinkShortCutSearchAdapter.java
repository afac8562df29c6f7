/*
 * Binds LinkItem rows of search results from item_link_short_cut_search: it loads the icon with
 * Coil, sets the title and url texts, and mirrors the selected flag on the add view. No click
 * listener is set here, and the adapter starts with no data.
 */
package com.mivovex.android.rocketbrowser.ui.shortcut.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cshzm.hbrowser.R;

import entity.LinkItem;

public final class LinkShortCutSearchAdapter extends BaseQuickAdapter<LinkItem, BaseViewHolder> {
  public LinkShortCutSearchAdapter() {
    super(R.layout.item_link_short_cut_search, null);
  }

  @Override
  public void convert(BaseViewHolder holder, LinkItem item) {
    // getViewOrNull returns null for ids missing from the layout, so each view is set only if
    // present.
    ImageView icon = holder.getViewOrNull(R.id.icon);
    TextView title = holder.getViewOrNull(R.id.title);
    TextView url = holder.getViewOrNull(R.id.url);
    View add = holder.getViewOrNull(R.id.add);
    if (icon != null) {
      // The image is fetched asynchronously through Coil's loader for this context and drawn into
      // the icon view.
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

    if (url != null) {
      url.setText(item.url);
    }

    if (add != null) {
      // The add view only reflects selection here; any tap handling has to be attached elsewhere.
      add.setSelected(item.selected);
    }
  }
}
