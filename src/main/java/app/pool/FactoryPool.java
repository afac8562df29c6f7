/*
 * Wraps an androidx pool so that acquire never returns null: when the pool is empty, the factory
 * supplies a new object. Released objects are cleared by the resetter before they go back. For
 * objects that implement Poolable, the listener's inUse flag is set on each acquire and each
 * release.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPool implements Pools.Pool {
    public final PoolItemFactory factory;
    public final Pools.Pool pool;

    public final DeleteAllClickListener resetter;

    public FactoryPool(Pools.SynchronizedPool pool, PoolItemFactory factory, DeleteAllClickListener resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public final Object acquire() {
        Object obj = pool.acquire();
        if (obj == null) {
            // Creation is logged only when the FactoryPools tag allows verbose output.
            obj = this.factory.create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + obj.getClass());
            }
        }

        if (obj instanceof Poolable) {
            final DeleteSectionClickListener listener = ((Poolable) obj).resetState();
            // Acquire sets inUse to false, and release sets it to true.
            listener.inUse = false;
        }
        return obj;
    }

    @Override
    public final boolean release(Object obj) {
        if (obj instanceof Poolable) {
            final DeleteSectionClickListener listener = ((Poolable) obj).resetState();
            listener.inUse = true;
        }

        // The resetter runs before the pool is asked to keep the object, so an object that a full
        // pool refuses has still been cleared.
        this.resetter.clear(obj);
        // Returns false when the pool is full; androidx SimplePool throws IllegalStateException if
        // the same object is already in the pool.
        return this.pool.release(obj);
    }
}
