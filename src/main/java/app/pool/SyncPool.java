/*
 * Runs BasicPool's acquire and release while holding one shared lock object, so that on one pool
 * these two calls never run in parallel. The size passes unchanged to BasicPool.
 */
package app.pool;

public final class SyncPool extends BasicPool {
    public final Object lock = new Object();

    public SyncPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object instance) {
        synchronized (this.lock) {
            return super.release(instance);
        }
    }
}
