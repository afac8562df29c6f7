package com.mivovex.android.rocketbrowser.ui.explorer.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

// bind 中使用的 ItemDecoration
public final class StorageStatisticsAdapter$StorageStatisticsViewHolder$bind$2 extends RecyclerView.ItemDecoration {

    public final StorageStatisticsAdapter.StorageStatisticsViewHolder viewHolder;

    public StorageStatisticsAdapter$StorageStatisticsViewHolder$bind$2(
            final StorageStatisticsAdapter.StorageStatisticsViewHolder viewHolder
    ) {
        super();

        this.viewHolder = viewHolder;
    }

    @Override
    public void getItemOffsets(
            final Rect outRect,
            final View view,
            final RecyclerView parent,
            final RecyclerView.State state
    ) {
        // 按每 3 个条目 (网格的列数) 计算行号, 行号小于总行数时底部间距为 12dp * density
        final var spanCount = 3;
        // With no adapter the count is 0, so lastRow is 0 and no offset is added.
        final var itemCount = Objects.equals(parent.getAdapter(), null) ? 0 : parent.getAdapter().getItemCount();
        final var lastRow = itemCount / spanCount + ((itemCount % spanCount) == 0 ? 0 : 1);
        final var position = parent.getChildAdapterPosition(view);
        // Rows count from 1. With 7 items lastRow is 3; position 5 is in row 2 and gets the margin,
        // position 6 is in row 3 and does not.
        final var currentRow = position / spanCount + 1;

        if (currentRow < lastRow) {
            // 12dp converted to pixels and truncated, e.g. density 2.75 gives 33.
            outRect.bottom = (int) (12 * viewHolder.itemView.getContext().getResources().getDisplayMetrics().density);
        }
    }
}
