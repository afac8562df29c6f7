package core;

import content.ContentData;

/**
 * Receives the click, long-click and check events of the storage explorer's rows.
 */
public interface AdapterCallback {
    void onItemClick(ContentData item);

    void onItemLongClick(ContentData item);

    void onItemChecked(ContentData item, boolean isChecked);
}
