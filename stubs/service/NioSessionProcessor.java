// Stand-in for MINA's processor pool behind an acceptor, handing on to MINA's NioProcessor pool.
package service;

import org.apache.mina.core.service.IoProcessor;
import org.apache.mina.core.service.SimpleIoProcessorPool;
import org.apache.mina.transport.socket.nio.NioProcessor;
import org.apache.mina.transport.socket.nio.NioSession;

import transport.ClientSession;

public class NioSessionProcessor implements SessionProcessor {
    public final SimpleIoProcessorPool<NioSession> pool = new SimpleIoProcessorPool<>(NioProcessor.class);

    @Override
    public void add(ClientSession session) {
        session.setAttributeMap(session.attributes);
        session.setWriteRequestQueue(session.writeQueue);
        pool.add(session);
    }

    @Override
    public void dispose() {
        pool.dispose();
    }

    @Override
    public IoProcessor<NioSession> io() {
        return pool;
    }
}
