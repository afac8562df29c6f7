package model;

/**
 * One row of the history list: a date header or a history entry.
 */
public interface ListItem {
}
