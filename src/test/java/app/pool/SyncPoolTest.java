/*
 * Checks a fixed-size object pool: acquire hands back released instances and null when empty,
 * release refuses instances beyond capacity, and releasing one instance twice fails.
 */
package app.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SyncPoolTest {
    @Test
    public void handsBackReleasedInstancesUpToItsSize() {
        // With room for one: acquire on an empty pool gives null, the first release is kept and
        // the second refused, and then acquire returns the kept instance once.
        SyncPool pool = new SyncPool(1);
        assertNull(pool.acquire());
        Object first = new Object();
        assertTrue(pool.release(first));
        assertFalse(pool.release(new Object()));
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test(expected = IllegalStateException.class)
    public void refusesAnInstanceReleasedTwice() {
        SyncPool pool = new SyncPool(2);
        Object instance = new Object();
        pool.release(instance);
        // The second release of the same instance throws IllegalStateException even though the
        // pool still has room.
        pool.release(instance);
    }
}
