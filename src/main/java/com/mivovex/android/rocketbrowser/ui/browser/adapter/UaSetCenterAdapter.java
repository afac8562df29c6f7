/*
 * Lists user-agent configurations by name and shows a check mark on one row. The row whose layout
 * position equals selectedPosition gets the mark.
 */
package com.mivovex.android.rocketbrowser.ui.browser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cshzm.hbrowser.R;

import j1.UserAgentConfig;

import y4.h0_2;

public final class UaSetCenterAdapter extends BaseQuickAdapter<UserAgentConfig, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is checked until this field is changed. Setting it does not
     * redraw any row by itself.
     */
    public int selectedPosition;

    public UaSetCenterAdapter() {
        super(R.layout.item_us_set_center, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder holder, UserAgentConfig userAgentConfig) {
        UserAgentConfig item = userAgentConfig;
        h0_2.l(holder, "holder");
        h0_2.l(item, "item");
        holder.setText(R.id.tv_title, item.name);
        // The check is shown or hidden on every bind, so a recycled row never keeps a stale mark.
        holder.setVisible(R.id.iv_item_us_set_center_check, this.selectedPosition == holder.getLayoutPosition());
    }
}
