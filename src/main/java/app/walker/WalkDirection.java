package app.walker;

/**
 * The order of a file-tree walk: a directory before its entries (TOP_DOWN) or after them.
 */
public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP
}
