package callback;

import content.ContentData;
import entity.ShortCutEntryItem;

/**
 * One callback for the lists whose rows report taps to their page. Each page overrides the members
 * its list reports; the others do nothing.
 * <ul>
 * <li>The shortcut pages (favorites, history): the add button of a row, through handleEvent.</li>
 * <li>The home grid (ShortCutEntryAdapter): a tap, a long press and the remove button of an entry,
 * and a tap on its trailing add slot.</li>
 * <li>The explorer's storage list (StorageExplorerAdapter): a tap, a long press and the check box of
 * a file row.</li>
 * </ul>
 */
public interface AdapterCallback {
    default void handleEvent(ShortCutEvent data) {
    }

    default void onItemClick(ShortCutEntryItem item) {
    }

    default void onItemLongClick(ShortCutEntryItem item) {
    }

    default void onItemRemove(ShortCutEntryItem item) {
    }

    default void onAddClick() {
    }

    default void onItemClick(ContentData item) {
    }

    default void onItemLongClick(ContentData item) {
    }

    default void onItemChecked(ContentData item, boolean isChecked) {
    }
}
