// Stand-in for MINA's IoServiceStatistics.
package service;

import java.util.concurrent.locks.ReentrantLock;

public class ServiceStatistics {
    public final ReentrantLock lock = new ReentrantLock();
    public long lastReadTime;
    public long lastWriteTime;
}
