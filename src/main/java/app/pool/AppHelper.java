// Glide's FactoryPools EMPTY_RESETTER (a Resetter whose reset does nothing); Glide is not on the class path.
package app.pool;

/**
 * A {@link DeleteAllClickListener} that leaves released objects as they are.
 */
public final class AppHelper implements DeleteAllClickListener {
    @Override
    public void clear(Object obj) {
    }
}
