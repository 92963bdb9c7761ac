package app.pool;

/**
 * Wraps acquire and release in one shared lock so the base pool is changed by one thread at a
 * time.
 */
public final class SyncPool extends BasicPool {
    public final Object lock = new Object();

    public SyncPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final Object acquire() {
        Object object = this.lock;
        synchronized (object) {
            Object object2 = super.acquire();
            return object2;
        }
    }

    @Override
    public final boolean release(Object instance) {
        Object object = this.lock;
        synchronized (object) {
            boolean bl = super.release(instance);
            return bl;
        }
    }
}
