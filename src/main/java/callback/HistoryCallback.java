package callback;

/**
 * The history page, as its adapter and row listeners see it.
 */
public interface HistoryCallback {
}
