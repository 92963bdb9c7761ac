// Stand-in for MINA's default write request queue.
package queue;

import java.util.concurrent.ConcurrentLinkedQueue;

public class WriteQueue extends ConcurrentLinkedQueue<Object> {
    public WriteQueue(int kind) {}
}
