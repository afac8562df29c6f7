/*
 * Forwards a row's check-box changes to AdapterCallback: each instance binds one callback and one
 * ExplorerItem when built, and on every change passes that item and the new state to
 * onItemChecked. The kind value picks a switch branch, but every branch runs the same null checks
 * and the same call.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemDirectoryViewHolder;
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemFileViewHolder;
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemVideoViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final AdapterCallback callback;
	public final ExplorerItem item;
	/**
	 * 0 and 1 have their own branches; any other value goes to the default branch, which behaves
	 * the same.
	 */
	public final int kind;

	public ItemCheckListener(AdapterCallback adapterCallback, ExplorerItem explorerItem, int kind) {
		this.kind = kind;
		this.callback = adapterCallback;
		this.item = explorerItem;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		int kind = this.kind;
		ExplorerItem explorerItem = this.item;
		AdapterCallback adapterCallback = this.callback;
		switch (kind) {
			case 0:
				int directoryTypeId = ExplorerItemDirectoryViewHolder.typeId;
				// Null checks happen here, on each event, since the constructor stores its
				// arguments unchecked.
				Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
				Intrinsics.checkNotNullParameter(explorerItem, "$item");
				adapterCallback.onItemChecked(explorerItem, isChecked);
				return;
			case 1:
				int fileTypeId = ExplorerItemFileViewHolder.typeId;
				Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
				Intrinsics.checkNotNullParameter(explorerItem, "$item");
				adapterCallback.onItemChecked(explorerItem, isChecked);
				return;
			default:
				int videoTypeId = ExplorerItemVideoViewHolder.typeId;
				Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
				Intrinsics.checkNotNullParameter(explorerItem, "$item");
				adapterCallback.onItemChecked(explorerItem, isChecked);
				return;
		}
	}
}
