package app.dialog;

/**
 * A search-option row of SearchEngineDialogAdapter: it shows the title view, highlighted when its
 * position is the adapter's selectedPosition, and carries no text of its own.
 */
public final class SearchOptionItem {
}
