// Stand-in for PagerGridLayoutManager (com.shencoder.pagergridlayoutmanager, served only by JitPack): a horizontal
// RecyclerView layout manager that shows items in pages of rows x columns, filled row by row, and tells its listener
// t the page count (g) and the selected page (h). Members keep the names the callers use: B (debug flag), w (handle
// scroll conflicts), y (page scroll duration), q(rows), s(page).
package com.shencoder.pagergridlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static boolean B;

    /**
     * In this stub w and y, like B, are set but never read: page moves go through smoothScrollBy
     * at RecyclerView's own speed, and nothing handles scroll conflicts with parent views, while
     * the library uses both settings.
     */
    public boolean w;
    public int y = 200;
    public w7.c t;
    /** Page count; -1 until the first layout. */
    public int g = -1;
    /** Selected page index; -1 until the first layout. */
    public int h = -1;

    private int rows;
    private final int columns;
    private int offsetX;
    private RecyclerView recyclerView;

    public PagerGridLayoutManager(int rows, int columns) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    /** Sets the row count and lays the pages out again. */
    public void q(int rows) {
        if (rows < 1 || rows == this.rows) {
            return;
        }
        this.rows = rows;
        offsetX = 0;
        requestLayout();
    }

    /** Scrolls to the given page. */
    public void s(int page) {
        if (page < 0 || page >= Math.max(g, 0)) {
            return;
        }
        if (recyclerView != null && recyclerView.isLaidOut()) {
            recyclerView.smoothScrollBy(page * pageWidth() - offsetX, 0);
        } else {
            offsetX = page * pageWidth();
            requestLayout();
        }
        setSelected(page);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public boolean canScrollHorizontally() {
        return g > 1;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int perPage() {
        return rows * columns;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int pages = count == 0 ? 0 : (count + perPage() - 1) / perPage();
        if (pages != g) {
            g = pages;
            if (t != null) {
                t.b(pages);
            }
        }
        offsetX = Math.max(0, Math.min(offsetX, Math.max(0, pages - 1) * pageWidth()));
        fill(recycler, count);
        setSelected(pages == 0 ? -1 : pageWidth() == 0 ? 0 : Math.round((float) offsetX / pageWidth()));
    }

    private void fill(RecyclerView.Recycler recycler, int count) {
        int width = pageWidth();
        int cellWidth = width / columns;
        int cellHeight = rows == 0 ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < count; i++) {
            int page = i / perPage();
            int inPage = i % perPage();
            int left = getPaddingLeft() + page * width + (inPage % columns) * cellWidth - offsetX;
            int top = getPaddingTop() + (inPage / columns) * cellHeight;
            if (left + cellWidth <= 0 || left >= getWidth()) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, width - cellWidth, getHeight() - cellHeight);
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, g - 1) * pageWidth();
        int target = Math.max(0, Math.min(offsetX + dx, max));
        int consumed = target - offsetX;
        offsetX = target;
        detachAndScrapAttachedViews(recycler);
        fill(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageWidth() > 0 && g > 0) {
            int page = Math.round((float) offsetX / pageWidth());
            int rest = page * pageWidth() - offsetX;
            if (rest != 0 && recyclerView != null) {
                recyclerView.smoothScrollBy(rest, 0);
            }
            setSelected(page);
        }
    }

    private void setSelected(int page) {
        if (page != h) {
            h = page;
            if (t != null && page >= 0) {
                t.a(page);
            }
        }
    }
}
