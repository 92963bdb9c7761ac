// Stand-in for MINA's NioSocketSession.
package transport;

import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;

import org.apache.mina.core.service.TransportMetadata;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.transport.socket.DefaultSocketSessionConfig;
import org.apache.mina.transport.socket.nio.ChannelSession;

import attributes.SessionAttributes;
import queue.WriteQueue;
import service.SessionProcessor;
import session.BufferKind;

public class ClientSession extends ChannelSession {
    public final SessionProcessor processor;
    public final ServerAcceptor service;
    public final SocketChannel socketChannel;
    public SessionSettings settings;
    public SessionAttributes attributes;
    public WriteQueue writeQueue;
    private DefaultSocketSessionConfig config;

    public ClientSession(SessionProcessor processor, ServerAcceptor service, SocketChannel channel) {
        super(processor.io(), service, channel);
        this.processor = processor;
        this.service = service;
        this.socketChannel = channel;
    }

    /** MINA's view of the settings, taken from them on first use. */
    @Override
    public IoSessionConfig getConfig() {
        // Copied once, on first call, from settings into a plain DefaultSocketSessionConfig;
        // unlike MINA's, whose config sets socket options on the channel, changes here never reach
        // the socket.
        if (config == null) {
            config = new DefaultSocketSessionConfig();
            config.setMinReadBufferSize(settings.minReadBufferSize);
            config.setMaxReadBufferSize(settings.maxReadBufferSize);
            config.setReadBufferSize(settings.readBufferSize);
            config.setReaderIdleTime(settings.getSetting(BufferKind.READ));
            config.setWriterIdleTime(settings.getSetting(BufferKind.WRITE));
            config.setIdleTime(IdleStatus.BOTH_IDLE, settings.getSetting(BufferKind.BOTH));
            config.setWriteTimeout(settings.sessionWriteTimeout);
            config.setUseReadOperation(settings.readOperation);
            config.setThroughputCalculationInterval(settings.throughputCalculationInterval);
        }
        return config;
    }

    @Override
    public TransportMetadata getTransportMetadata() {
        return service.getTransportMetadata();
    }

    @Override
    public InetSocketAddress getRemoteAddress() {
        return (InetSocketAddress) socketChannel.socket().getRemoteSocketAddress();
    }

    @Override
    public InetSocketAddress getLocalAddress() {
        return (InetSocketAddress) socketChannel.socket().getLocalSocketAddress();
    }

    @Override
    public InetSocketAddress getServiceAddress() {
        return getLocalAddress();
    }

    @Override
    public boolean isSecured() {
        // MINA's socket session reports true once an SSL filter in its chain has started; this
        // stub always reports false.
        return false;
    }
}
