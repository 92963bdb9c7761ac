// Stand-in for OkHttp's default connection pool: 5 idle connections kept 5 time units, on okhttp3's RealConnectionPool.
package pool;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

public final class Timeout {
    public final RealConnectionPool pool;

    public Timeout(Object taskRunner, TimeUnit timeUnit) {
        pool = new RealConnectionPool((TaskRunner) taskRunner, 5, 5L, timeUnit);
    }
}
