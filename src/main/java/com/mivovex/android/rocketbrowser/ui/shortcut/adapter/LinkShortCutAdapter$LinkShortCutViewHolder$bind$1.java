/*
 * Declares a RecyclerView.ItemDecoration subclass whose override of getItemOffsets is the hook
 * RecyclerView calls to size the space around each child view.
 */
package com.mivovex.android.rocketbrowser.ui.shortcut.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class LinkShortCutAdapter$LinkShortCutViewHolder$bind$1 extends RecyclerView.ItemDecoration {
  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    throw null;
  }
}
