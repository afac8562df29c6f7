/*
 * Builds FactoryPool instances, each backed by a new SynchronizedPool of the given size, and all
 * pools share one AppHelper resetter.
 */
package app.pool;

import androidx.core.util.Pools;

import app.pool.AppHelper;

/**
 * 创建带有对象工厂的同步对象池。
 */
public abstract class PoolFactory {
    public static final AppHelper resetter;

    public static FactoryPool create(int maxPoolSize, PoolItemFactory factory) {
        final DeleteAllClickListener simpleListener = resetter;
        // SynchronizedPool rejects a size of zero or less with IllegalArgumentException.
        final Pools.SynchronizedPool synchronizedPool = new Pools.SynchronizedPool<>(maxPoolSize);
        return new FactoryPool(synchronizedPool, factory, simpleListener);
    }

    static {
        resetter = new AppHelper();
    }
}
