package app.adapter;

/**
 * One row of an explorer list: a group heading (GroupItem) or a file entry (ContentItem).
 */
public interface ExplorerItem {
}
