/*
 * Binds hot-search items to rows with the title and a source tag. The item's source picks the tag:
 * 1, 4 and 5 each set a fixed label and fill color and show the tag, and any other value hides it.
 * Visibility is set on every bind, so a recycled row never keeps an earlier item's tag.
 */
package com.mivovex.android.rocketbrowser.ui.browser.adapter;

import android.graphics.Color;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cshzm.hbrowser.R;

import model.HotSearchItem;

import java.util.ArrayList;

import shape.ShapeStyleBuilder;

public final class HotSearchV2Adapter extends BaseQuickAdapter<HotSearchItem, BaseViewHolder> {
    public HotSearchV2Adapter(ArrayList data) {
        super(R.layout.item_hot_search_v2, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, HotSearchItem hotSearchItem) {
        // The title is set first, so it shows even when the tag view is absent.
        baseViewHolder.setText(R.id.content, hotSearchItem.title);
        // May be null if the layout lacks the type view; each branch checks it before use.
        ShapeTextView shapeTextView = (ShapeTextView) baseViewHolder.getViewOrNull(R.id.type);
        int source = hotSearchItem.source;
        if (source == 1) {
            if (shapeTextView != null) {
                shapeTextView.setText("微博");
                ShapeStyleBuilder shapeBuilder = shapeTextView.getShapeBuilder();
                if (shapeBuilder != null) {
                    shapeBuilder.solidColor = Color.parseColor("#FFA600");
                    shapeBuilder.applyTo(shapeTextView);
                }
                // 0 is View.VISIBLE.
                shapeTextView.setVisibility(0);
            }
        } else if (source != 4) {
            if (source != 5) {
                if (shapeTextView != null) {
                    // 8 is View.GONE, so the hidden tag also takes no space in the row.
                    shapeTextView.setVisibility(8);
                    return;
                }
                return;
            } else if (shapeTextView != null) {
                shapeTextView.setText("头条");
                ShapeStyleBuilder shapeBuilder2 = shapeTextView.getShapeBuilder();
                if (shapeBuilder2 != null) {
                    shapeBuilder2.solidColor = Color.parseColor("#0078FF");
                    shapeBuilder2.applyTo(shapeTextView);
                }
                shapeTextView.setVisibility(0);
                return;
            } else {
                return;
            }
        } else if (shapeTextView != null) {
            shapeTextView.setText("百度");
            ShapeStyleBuilder shapeBuilder3 = shapeTextView.getShapeBuilder();
            if (shapeBuilder3 != null) {
                shapeBuilder3.solidColor = Color.parseColor("#FF0000");
                shapeBuilder3.applyTo(shapeTextView);
            }
            shapeTextView.setVisibility(0);
        } else {
            return;
        }
    }
}
