/*
 * Forwards a row's long press to AdapterCallback.onItemLongClick with the ExplorerItem bound at
 * construction, and reports the press as handled once the call returns. The kind value selects one
 * of four branches (0, 1, 2 or any other value), yet each branch runs the same null checks, the
 * same call and the same return.
 */
package app.adapter;

import android.view.View;

import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemDirectoryViewHolder;
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemFileViewHolder;
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemImageViewHolder;
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemVideoViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
	public final AdapterCallback callback;
	public final ExplorerItem item;
	/**
	 * Only values 0, 1 and 2 have their own cases; negatives and larger values fall to the default
	 * case.
	 */
	public final int kind;

	public ItemLongClickListener(AdapterCallback adapterCallback, ExplorerItem explorerItem, int kind) {
		this.kind = kind;

		this.callback = adapterCallback;
		this.item = explorerItem;

	}

	@Override
	public final boolean onLongClick(View view) {
		int kind = this.kind;
		ExplorerItem explorerItem = this.item;
		AdapterCallback adapterCallback = this.callback;
		switch (kind) {
			case 0:
				int directoryTypeId = ExplorerItemDirectoryViewHolder.typeId;
				// The callback and item are checked for null here, at press time, rather than in
				// the constructor.
				Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
				Intrinsics.checkNotNullParameter(explorerItem, "$item");
				adapterCallback.onItemLongClick(explorerItem);
				// Returning true consumes the long press, so the view does not go on to deliver a
				// click for the same touch.
				return true;
			case 1:
				int fileTypeId = ExplorerItemFileViewHolder.typeId;
				Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
				Intrinsics.checkNotNullParameter(explorerItem, "$item");
				adapterCallback.onItemLongClick(explorerItem);
				return true;
			case 2:
				int imageTypeId = ExplorerItemImageViewHolder.typeId;
				Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
				Intrinsics.checkNotNullParameter(explorerItem, "$item");
				adapterCallback.onItemLongClick(explorerItem);
				return true;
			default:
				int videoTypeId = ExplorerItemVideoViewHolder.typeId;
				Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
				Intrinsics.checkNotNullParameter(explorerItem, "$item");
				adapterCallback.onItemLongClick(explorerItem);
				return true;
		}
	}
}
