package callback;

/**
 * A row of the favorites or history shortcut page: a CategoryItem (a favorite, or the favorites
 * folder) or a HistoryShortCutEvent (a visited page, or the history folder).
 */
public interface ShortCutEvent {
}
