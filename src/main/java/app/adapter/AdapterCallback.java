/*
 * Receives click, long-click and check-change events for explorer list items.
 */
package app.adapter;

public interface AdapterCallback {
	void onItemClick(ExplorerItem item);
	void onItemLongClick(ExplorerItem item);
	void onItemChecked(ExplorerItem item, boolean isChecked);
}
