// Stand-in for MINA's IoProcessor as the acceptor hands it sessions.
package service;

import org.apache.mina.core.service.IoProcessor;
import org.apache.mina.transport.socket.nio.NioSession;

import transport.ClientSession;

public interface SessionProcessor {
    void add(ClientSession session);

    void dispose();

    /** The MINA processor that reads and writes the sessions, if any. */
    default IoProcessor<NioSession> io() {
        return null;
    }
}
