/*
 * Binds hot-search items to rows holding a rank badge and a title. rankStyle sets the number shown
 * and whether the top three ranks get colored badges. It is read on each bind, so a change shows
 * only after rows are re-bound. The badge's original fill is stored in a view tag the first time a
 * view is bound, and resetBadge puts it back when a recycled view lands on an uncolored rank.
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

public final class HotSearchAdapter extends BaseQuickAdapter<HotSearchItem, BaseViewHolder> {
    /**
     * Style 1 numbers from 1, style 2 from 4, and any other value from 7. Example: style 2 at
     * layout position 0 shows 4.
     */
    public int rankStyle = 1;

    public HotSearchAdapter(ArrayList hotSearchList) {
        super(R.layout.item_hot_search, hotSearchList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, HotSearchItem hotSearchItem) {
        ShapeTextView shapeTextView = (ShapeTextView) baseViewHolder.itemView.findViewById(R.id.tv_num);
        ShapeStyleBuilder baseBuilder = shapeTextView.getShapeBuilder();
        // Written only while the tag is empty, before any recoloring, so it keeps the layout's own
        // fill even after the view is recolored and recycled.
        if (baseBuilder != null && shapeTextView.getTag(R.id.tv_num) == null) {
            shapeTextView.setTag(R.id.tv_num, baseBuilder.solidColor);
        }
        int style = this.rankStyle;
        if (style != 1) {
            if (style != 2) {
                if (style != 3) {
                    shapeTextView.setText(String.valueOf(baseViewHolder.getLayoutPosition() + 7));
                } else {
                    shapeTextView.setText(String.valueOf(baseViewHolder.getLayoutPosition() + 7));
                }
            } else {
                shapeTextView.setText(String.valueOf(baseViewHolder.getLayoutPosition() + 4));
            }
        } else {
            shapeTextView.setText(String.valueOf(baseViewHolder.getLayoutPosition() + 1));
        }
        // Only the first style highlights the top three ranks
        if (this.rankStyle == 1) {
            // Rank is layout position plus one; rank 1 gets fill #FF3030, rank 2 #FF9300 and rank
            // 3 #3E65FF, each with white text.
            int layoutPosition = baseViewHolder.getLayoutPosition() + 1;
            if (layoutPosition == 1) {
                ShapeStyleBuilder shapeBuilder = shapeTextView.getShapeBuilder();
                if (shapeBuilder != null) {
                    shapeBuilder.solidColor = Color.parseColor("#FF3030");
                    shapeBuilder.applyTo(shapeTextView);
                }
                shapeTextView.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (layoutPosition == 2) {
                ShapeStyleBuilder shapeBuilder2 = shapeTextView.getShapeBuilder();
                if (shapeBuilder2 != null) {
                    shapeBuilder2.solidColor = Color.parseColor("#FF9300");
                    shapeBuilder2.applyTo(shapeTextView);
                }
                shapeTextView.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (layoutPosition != 3) {
                // Rank 4 and below restore the saved fill, since a recycled view may still carry a
                // top-three color.
                resetBadge(shapeTextView);
                shapeTextView.setTextColor(Color.parseColor("#999999"));
            } else {
                ShapeStyleBuilder shapeBuilder3 = shapeTextView.getShapeBuilder();
                if (shapeBuilder3 != null) {
                    shapeBuilder3.solidColor = Color.parseColor("#3E65FF");
                    shapeBuilder3.applyTo(shapeTextView);
                }
                shapeTextView.setTextColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            // Other styles never color the badge, yet still reset it in case the view was colored
            // under style 1.
            resetBadge(shapeTextView);
            shapeTextView.setTextColor(Color.parseColor("#999999"));
        }
        baseViewHolder.setText(R.id.content, hotSearchItem.title);
    }

    /**
     * Does nothing if the view has no shape builder or no Integer was saved in the tag.
     */
    private static void resetBadge(ShapeTextView view) {
        ShapeStyleBuilder builder = view.getShapeBuilder();
        Object saved = view.getTag(R.id.tv_num);
        if (builder != null && saved instanceof Integer) {
            builder.solidColor = (Integer) saved;
            builder.applyTo(view);
        }
    }
}
