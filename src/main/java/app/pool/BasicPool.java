/*
 * Released instances fill a fixed array from index 0 upward, with size counting the filled slots.
 */
package app.pool;

/** A pool of at most maxPoolSize released instances, handed out again last in, first out. */
public class BasicPool {
    private final Object[] pool;
    private int size;

    public BasicPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[maxPoolSize];
    }

    public Object acquire() {
        if (size == 0) {
            return null;
        }
        // Clearing the slot after popping stops the pool from keeping a reference to an object it
        // has handed out.
        Object instance = pool[--size];
        pool[size] = null;
        return instance;
    }

    public boolean release(Object instance) {
        // An identity scan over the pooled entries, so releasing the same object twice throws.
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        // When full, the instance is not kept and false is returned: with a maximum of 2 and two
        // pooled, a third release gives false.
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
