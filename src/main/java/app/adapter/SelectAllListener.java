package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.mivovex.android.rocketbrowser.databinding.FragmentFavoritesBinding;
import com.mivovex.android.rocketbrowser.databinding.FragmentHistoryBinding;
import com.mivovex.android.rocketbrowser.ui.explorer.adapter.ExplorerItemImageViewHolder;
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesFragment;
import com.mivovex.android.rocketbrowser.ui.favorites.HistoryFragment;
import com.mivovex.android.rocketbrowser.ui.favorites.adapter.BrowserHistoryAdapter;
import com.mivovex.android.rocketbrowser.ui.favorites.adapter.FavoritesAdapter;
import com.mivovex.android.rocketbrowser.ui.favorites.vm.BrowserHistoryViewModel;
import com.mivovex.android.rocketbrowser.ui.favorites.vm.FavoritesViewModel;
import com.cshzm.hbrowser.R;

import java.util.HashSet;
import java.util.List;

import app.favorites.HistorySelectListener;
import app.favorites.SelectAllCheckListener;

import callback.FavoritesCallback;
import callback.HistoryCallback;

import entity.CategoryData;
import entity.HistoryData;

import model.HeaderItem;
import model.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * One checked-change listener shared by three row types, chosen by kind: 0 is an image explorer
 * row, 1 a history row, and any other value a favorites row. receiver, payload and extra are cast
 * according to kind, and their roles differ per kind. Mismatched arguments are accepted at
 * construction and fail with ClassCastException only when the box changes.
 */
public final class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
	public final Object extra;
	public final Object payload;
	public final Object receiver;
	public final int kind;

	public SelectAllListener(int kind, Object receiver, Object payload, Object extra) {
		this.kind = kind;
		this.receiver = receiver;
		this.payload = payload;
		this.extra = extra;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		int kind = this.kind;
		Object extra = this.extra;
		Object payload = this.payload;

		switch (kind) {
			case 0:
				// For kind 0, receiver is the image view holder, payload is the AdapterCallback
				// and extra is the ExplorerItem.
				ExplorerItemImageViewHolder explorerItemImageViewHolder = (ExplorerItemImageViewHolder) this.receiver;
				AdapterCallback adapterCallback = (AdapterCallback) payload;
				ExplorerItem explorerItem = (ExplorerItem) extra;
				int imageTypeId = ExplorerItemImageViewHolder.typeId;
				Intrinsics.checkNotNullParameter(explorerItemImageViewHolder, "this$0");
				Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
				Intrinsics.checkNotNullParameter(explorerItem, "$item");
				View view = explorerItemImageViewHolder.binding.imageContainer;
				Intrinsics.checkNotNullExpressionValue(view, "imageContainer");
				// Checked images get a 16dp inset
				int padding = 0;
				if (isChecked) {
					Context context = explorerItemImageViewHolder.itemView.getContext();
					Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
					// Converts dp to pixels and truncates. For example, density 2.75 gives 44 px
					// and density 1.5 gives 24 px.
					padding = (int) (16 * context.getResources().getDisplayMetrics().density);
				}

				// Padding is set on every change, so unchecking always restores 0 on all four
				// sides.
				view.setPadding(padding, padding, padding, padding);
				adapterCallback.onItemChecked(explorerItem, isChecked);
				break;
			case 1:
				// For kind 1, receiver must be the HistoryFragment itself, because the callback is
				// cast to it below. payload is the HistoryData and extra is the row's view holder.
				HistoryCallback historyCallback = (HistoryCallback) this.receiver;
				HistoryData historyData = (HistoryData) payload;
				BrowserHistoryAdapter.HistoryItemViewHolder historyItemViewHolder = (BrowserHistoryAdapter.HistoryItemViewHolder) extra;
				int historyViewType = BrowserHistoryAdapter.HistoryItemViewHolder.defaultViewType;
				Intrinsics.checkNotNullParameter(historyCallback, "$adapterCallback");
				Intrinsics.checkNotNullParameter(historyData, "$item");
				Intrinsics.checkNotNullParameter(historyItemViewHolder, "this$0");
				historyItemViewHolder.getBindingAdapterPosition();
				HistoryFragment historyFragment = (HistoryFragment) historyCallback;
				int historyId = historyData.id;
				// Selection is kept as a HashSet of ids in the view model. Adding an id already
				// present, or removing one that is absent, changes nothing.
				if (isChecked) {
					historyFragment.getViewModel().selectedIds.add(historyId);
				} else {
					historyFragment.getViewModel().selectedIds.remove(historyId);
				}

				BrowserHistoryAdapter browserHistoryAdapter = historyFragment.adapter;
				// adapter is a late-initialized property, so reaching this point before the
				// fragment sets it throws.
				if (browserHistoryAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adapter");
					throw null;
				}
				HashSet historyIds = historyFragment.getViewModel().selectedIds;
				Intrinsics.checkNotNullParameter(historyIds, "ids");
				// The adapter's own id set is replaced wholesale only while it is in selection
				// mode; otherwise it is left as it was.
				if (browserHistoryAdapter.selectionMode) {
					HashSet historyAdapterIds = browserHistoryAdapter.selectedIds;
					historyAdapterIds.clear();
					historyAdapterIds.addAll(historyIds);
				}

				// Headers are not selectable, so they don't count towards "all selected"
				List historyItems = historyFragment.selectedItems;
				// A null list counts as 0. For example, 12 entries with 3 HeaderItem rows give a
				// target of 9 selected ids.
				int size = historyItems != null ? historyItems.size() : 0;
				List historyItemsToScan = historyFragment.selectedItems;
				if (historyItemsToScan != null) {
					for (ListItem listItem : (Iterable<ListItem>) historyItemsToScan) {
						if (listItem instanceof HeaderItem) {
							size--;
						}
					}
				}

				int selectedCount = historyFragment.getViewModel().selectedIds.size();
				HistorySelectListener historySelectListener = historyFragment.checkedChangeListener;
				// With no items and nothing selected, both counts are 0, so this branch runs and
				// shows the box as checked.
				if (selectedCount == size) {
					FragmentHistoryBinding fragmentHistoryBinding = historyFragment.binding;
					if (fragmentHistoryBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					// The listener is detached around setChecked, so this programmatic change does
					// not fire checkedChangeListener. It is then reattached.
					fragmentHistoryBinding.selectAll.setOnCheckedChangeListener(null);
					FragmentHistoryBinding fragmentHistoryBinding2 = historyFragment.binding;
					if (fragmentHistoryBinding2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					fragmentHistoryBinding2.selectAll.setChecked(true);
					FragmentHistoryBinding fragmentHistoryBinding3 = historyFragment.binding;
					if (fragmentHistoryBinding3 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					fragmentHistoryBinding3.selectAll.setOnCheckedChangeListener(historySelectListener);
					FragmentHistoryBinding fragmentHistoryBinding4 = historyFragment.binding;
					if (fragmentHistoryBinding4 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					// getContext must be non-null here; on a fragment without a context,
					// checkNotNull throws.
					Context context2 = historyFragment.getContext();
					Intrinsics.checkNotNull(context2);
					CharSequence unselectAllText = context2.getResources().getText(R.string.text_unselect_all);
					Intrinsics.checkNotNullExpressionValue(unselectAllText, "resources.getText(stringResId)");
					fragmentHistoryBinding4.selectAll.setText(unselectAllText);
				} else {
					FragmentHistoryBinding fragmentHistoryBinding5 = historyFragment.binding;
					if (fragmentHistoryBinding5 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					fragmentHistoryBinding5.selectAll.setOnCheckedChangeListener(null);
					FragmentHistoryBinding fragmentHistoryBinding6 = historyFragment.binding;
					if (fragmentHistoryBinding6 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					fragmentHistoryBinding6.selectAll.setChecked(false);
					FragmentHistoryBinding fragmentHistoryBinding7 = historyFragment.binding;
					if (fragmentHistoryBinding7 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					fragmentHistoryBinding7.selectAll.setOnCheckedChangeListener(historySelectListener);
					FragmentHistoryBinding fragmentHistoryBinding8 = historyFragment.binding;
					if (fragmentHistoryBinding8 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					Context context3 = historyFragment.getContext();
					Intrinsics.checkNotNull(context3);
					CharSequence selectAllText = context3.getResources().getText(R.string.text_select_all);
					Intrinsics.checkNotNullExpressionValue(selectAllText, "resources.getText(stringResId)");
					fragmentHistoryBinding8.selectAll.setText(selectAllText);
				}

				// After the delete button is updated, the checked state is recomputed from the
				// view model and overwrites what was set above.
				historyFragment.updateDeleteButton();
				FragmentHistoryBinding fragmentHistoryBinding9 = historyFragment.binding;
				if (fragmentHistoryBinding9 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				fragmentHistoryBinding9.selectAll.setOnCheckedChangeListener(null);
				FragmentHistoryBinding fragmentHistoryBinding10 = historyFragment.binding;
				if (fragmentHistoryBinding10 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				BrowserHistoryViewModel historyViewModel = historyFragment.getViewModel();
				boolean allHistorySelected = true;
				// All ids from collectIds must be selected, and at least one must be. For example,
				// 5 of 5 gives checked, while 0 of 0 gives unchecked, which corrects the empty
				// case above.
				if (historyViewModel.collectIds().size() != historyViewModel.selectedIds.size() || historyViewModel.selectedIds.isEmpty()) {
					allHistorySelected = false;
				}

				fragmentHistoryBinding10.selectAll.setChecked(allHistorySelected);
				FragmentHistoryBinding fragmentHistoryBinding11 = historyFragment.binding;
				if (fragmentHistoryBinding11 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// The listener reattached last is a new HistorySelectListener(historyFragment, 1),
				// not the stored checkedChangeListener.
				fragmentHistoryBinding11.selectAll.setOnCheckedChangeListener(new HistorySelectListener(historyFragment, 1));
				break;
			default:
				// For any other kind, receiver must be the FavoritesFragment, payload is the
				// CategoryData and extra is the row's view holder.
				FavoritesCallback favoritesCallback = (FavoritesCallback) this.receiver;
				CategoryData categoryData = (CategoryData) payload;
				FavoritesAdapter.FavoritesItemViewHolder favoritesItemViewHolder = (FavoritesAdapter.FavoritesItemViewHolder) extra;
				int favoritesViewType = FavoritesAdapter.FavoritesItemViewHolder.defaultViewType;
				Intrinsics.checkNotNullParameter(favoritesCallback, "$adapterCallback");
				Intrinsics.checkNotNullParameter(categoryData, "$item");
				Intrinsics.checkNotNullParameter(favoritesItemViewHolder, "this$0");
				favoritesItemViewHolder.getBindingAdapterPosition();
				FavoritesFragment favoritesFragment = (FavoritesFragment) favoritesCallback;
				int categoryId = categoryData.id;
				if (isChecked) {
					favoritesFragment.getViewModel().selectedIds.add(categoryId);
				} else {
					favoritesFragment.getViewModel().selectedIds.remove(categoryId);
				}

				FavoritesAdapter favoritesAdapter = favoritesFragment.adapter;
				if (favoritesAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adapter");
					throw null;
				}
				HashSet favoriteIds = favoritesFragment.getViewModel().selectedIds;
				Intrinsics.checkNotNullParameter(favoriteIds, "ids");
				if (favoritesAdapter.selectionMode) {
					HashSet favoritesAdapterIds = favoritesAdapter.selectedIds;
					favoritesAdapterIds.clear();
					favoritesAdapterIds.addAll(favoriteIds);
				}

				List favoriteItems = favoritesFragment.selectedItems;
				// Unlike the history branch, no header rows are subtracted here. A null list
				// always means not all checked.
				boolean allFavoritesChecked = favoriteItems != null && favoritesFragment.getViewModel().selectedIds.size() == favoriteItems.size();
				SelectAllCheckListener selectAllCheckListener = favoritesFragment.checkedChangeListener;
				if (allFavoritesChecked) {
					FragmentFavoritesBinding fragmentFavoritesBinding = favoritesFragment.binding;
					if (fragmentFavoritesBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					// The listener is detached around setChecked, so the programmatic change does
					// not fire checkedChangeListener.
					fragmentFavoritesBinding.selectAll.setOnCheckedChangeListener(null);
					FragmentFavoritesBinding fragmentFavoritesBinding2 = favoritesFragment.binding;
					if (fragmentFavoritesBinding2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					fragmentFavoritesBinding2.selectAll.setChecked(true);
					FragmentFavoritesBinding fragmentFavoritesBinding3 = favoritesFragment.binding;
					if (fragmentFavoritesBinding3 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					fragmentFavoritesBinding3.selectAll.setOnCheckedChangeListener(selectAllCheckListener);
					FragmentFavoritesBinding fragmentFavoritesBinding4 = favoritesFragment.binding;
					if (fragmentFavoritesBinding4 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					Context context4 = favoritesFragment.getContext();
					Intrinsics.checkNotNull(context4);
					CharSequence favoritesUnselectAllText = context4.getResources().getText(R.string.text_unselect_all);
					Intrinsics.checkNotNullExpressionValue(favoritesUnselectAllText, "resources.getText(stringResId)");
					fragmentFavoritesBinding4.selectAll.setText(favoritesUnselectAllText);
				} else {
					FragmentFavoritesBinding fragmentFavoritesBinding5 = favoritesFragment.binding;
					if (fragmentFavoritesBinding5 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					fragmentFavoritesBinding5.selectAll.setOnCheckedChangeListener(null);
					FragmentFavoritesBinding fragmentFavoritesBinding6 = favoritesFragment.binding;
					if (fragmentFavoritesBinding6 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					fragmentFavoritesBinding6.selectAll.setChecked(false);
					FragmentFavoritesBinding fragmentFavoritesBinding7 = favoritesFragment.binding;
					if (fragmentFavoritesBinding7 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					fragmentFavoritesBinding7.selectAll.setOnCheckedChangeListener(selectAllCheckListener);
					FragmentFavoritesBinding fragmentFavoritesBinding8 = favoritesFragment.binding;
					if (fragmentFavoritesBinding8 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					Context context5 = favoritesFragment.getContext();
					Intrinsics.checkNotNull(context5);
					CharSequence favoritesSelectAllText = context5.getResources().getText(R.string.text_select_all);
					Intrinsics.checkNotNullExpressionValue(favoritesSelectAllText, "resources.getText(stringResId)");
					fragmentFavoritesBinding8.selectAll.setText(favoritesSelectAllText);
				}

				favoritesFragment.updateDeleteButton();
				FragmentFavoritesBinding fragmentFavoritesBinding9 = favoritesFragment.binding;
				if (fragmentFavoritesBinding9 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				fragmentFavoritesBinding9.selectAll.setOnCheckedChangeListener(null);
				FragmentFavoritesBinding fragmentFavoritesBinding10 = favoritesFragment.binding;
				if (fragmentFavoritesBinding10 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				FavoritesViewModel favoritesViewModel = favoritesFragment.getViewModel();
				// Same rule as history: every collected id must be selected and the set must be
				// non-empty, so 0 of 0 shows unchecked.
				boolean allFavoritesSelected = favoritesViewModel.collectIds().size() == favoritesViewModel.selectedIds.size() && !favoritesViewModel.selectedIds.isEmpty();
				fragmentFavoritesBinding10.selectAll.setChecked(allFavoritesSelected);
				FragmentFavoritesBinding fragmentFavoritesBinding11 = favoritesFragment.binding;
				if (fragmentFavoritesBinding11 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// The listener reattached last is a new SelectAllCheckListener(favoritesFragment,
				// 1), not the stored checkedChangeListener.
				fragmentFavoritesBinding11.selectAll.setOnCheckedChangeListener(new SelectAllCheckListener(favoritesFragment, 1));
				break;
		}
	}
}
