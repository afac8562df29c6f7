// Glide's FactoryPools.Factory (create); Glide is not on the class path, so the one-method interface is written here.
package app.pool;

/**
 * Creates new objects for a {@link FactoryPool} when its pool is empty.
 */
public interface PoolItemFactory {
    Object create();
}
