package callback;

/**
 * The favorites page, as its adapter and row listeners see it.
 */
public interface FavoritesCallback {
}
