/*
 * Binds hot-search items as plain text rows with a one-based rank prefix, so layout position 0
 * with title abc shows "1.abc". The list passed in becomes the base adapter's data.
 */
package com.mivovex.android.rocketbrowser.ui.browser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cshzm.hbrowser.R;

import model.HotSearchItem;

import java.util.ArrayList;

public final class HotSearchK2Adapter extends BaseQuickAdapter<HotSearchItem, BaseViewHolder> {
    public HotSearchK2Adapter(ArrayList list) {
        super(R.layout.item_hot_search_k2, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, HotSearchItem hotSearchItem) {
        baseViewHolder.setText(R.id.content, baseViewHolder.getLayoutPosition() + 1 + "." + hotSearchItem.title);
    }
}
