/*
 * Binds search engine entries in a popup list: the title, an icon looked up by engine id in
 * SearchEngineDialog.ENGINE_ICONS, and a check mark on the row at checkedPosition. checkedPosition
 * is only read while binding. After it changes, the affected rows must be re-bound for the mark to
 * move.
 */
package com.mivovex.android.rocketbrowser.ui.browser.adapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cshzm.hbrowser.R;

import app.dialog.SearchEngineDialog;

import j1.SearchEngineItem;

import app.support.AppHelper;

import loader.DefaultImageLoader;
import loader.ImageLoadRequester;

import request.ImageRequestBuilder;
import request.LoadRequest;

public final class SearchEnginePopupAdapter extends BaseQuickAdapter<SearchEngineItem, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is marked until it is set.
     */
    public int checkedPosition;

    public SearchEnginePopupAdapter() {
        super(R.layout.item_search_engine_popup, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, SearchEngineItem searchEngineItem) {
        baseViewHolder.setText(R.id.tv_title, searchEngineItem.title);
        SparseIntArray sparseIntArray = SearchEngineDialog.ENGINE_ICONS;
        int engineId = searchEngineItem.engineId;
        SparseIntArray sparseIntArray2 = SearchEngineDialog.ENGINE_ICONS;
        View findViewById = baseViewHolder.itemView.findViewById(R.id.iv_icon);
        ImageView imageView = (ImageView) findViewById;
        // Ids missing from the table fall back to the generic search icon.
        int iconRes = sparseIntArray2.get(engineId, R.drawable.icon_search);
        Integer icon = iconRes;
        ImageLoadRequester imageLoader = AppHelper.getImageLoader(imageView.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
        builder.data = icon;
        builder.target(imageView);
        LoadRequest request = builder.build();
        ((DefaultImageLoader) imageLoader).enqueue(request);
        // Compared with the layout position, so the mark follows the row's place in the list.
        baseViewHolder.setVisible(R.id.iv_item_search_engine_check, this.checkedPosition == baseViewHolder.getLayoutPosition());
    }
}
