// Glide's FactoryPools.Resetter (reset, here clear); Glide is not on the class path, so the one-method interface is written here.
package app.pool;

/**
 * Resets an object before a {@link FactoryPool} puts it back into its pool.
 */
public interface DeleteAllClickListener {
    void clear(Object obj);
}
