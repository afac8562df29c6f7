package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a tap on a row to the callback for its item. kind 0 is a directory row, 1 a file row,
 * 2 an image row and any other value a video row; every kind reports the same onItemClick.
 */
public final class ClickListener implements Function1<Object, Unit> {
	public final AdapterCallback callback;
	public final ExplorerItem item;
	public final int kind;

	public ClickListener(AdapterCallback adapterCallback, ExplorerItem explorerItem, int kind) {
		this.kind = kind;
		this.callback = adapterCallback;
		this.item = explorerItem;
	}

	@Override
	public final Unit invoke(Object view) {
		this.callback.onItemClick(this.item);
		return Unit.INSTANCE;
	}
}
