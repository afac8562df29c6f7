package com.mivovex.android.rocketbrowser.ui.explorer.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemImageViewHolder

/**
 * Spacing of a file list that mixes rows with image tiles: tiles get 2dp on each side, rows 16dp
 * at the sides and below (and above the first row).
 */
class FileItemDecoration(context: Context, private val adapter: RecyclerView.Adapter<*>) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val tile = (2 * density).toInt()
    private val row = (16 * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (adapter.getItemViewType(position) == ExplorerItemImageViewHolder.typeId) {
            outRect.set(tile, tile, tile, tile)
        } else {
            outRect.left = row
            outRect.right = row
            if (position == 0) outRect.top = row
            outRect.bottom = row
        }
    }
}
