// Stand-in for MINA's IoProcessor.
package service;

import transport.ClientSession;

public interface SessionProcessor {
    void add(ClientSession session);

    void dispose();
}
