// Stand-in for MINA's default write request queue.
package queue;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.apache.mina.core.write.WriteRequestQueue;

public class WriteQueue extends ConcurrentLinkedQueue<WriteRequest> implements WriteRequestQueue {
    public WriteQueue(int kind) {}

    @Override
    public WriteRequest poll(IoSession session) {
        return poll();
    }

    @Override
    public void offer(IoSession session, WriteRequest request) {
        offer(request);
    }

    @Override
    public boolean isEmpty(IoSession session) {
        return isEmpty();
    }

    @Override
    public void clear(IoSession session) {
        clear();
    }

    @Override
    public void dispose(IoSession session) {}
}
