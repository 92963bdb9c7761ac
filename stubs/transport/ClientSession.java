// Stand-in for MINA's NioSocketSession.
package transport;

import java.nio.channels.SocketChannel;

import attributes.SessionAttributes;
import queue.WriteQueue;
import service.SessionProcessor;

public class ClientSession {
    public final SessionProcessor processor;
    public final ServerAcceptor service;
    public final SocketChannel channel;
    public SessionSettings settings;
    public SessionAttributes attributes;
    public WriteQueue writeQueue;

    public ClientSession(SessionProcessor processor, ServerAcceptor service, SocketChannel channel) {
        this.processor = processor;
        this.service = service;
        this.channel = channel;
    }
}
