// Stand-in for MINA's NioSocketSession.SessionConfigImpl: applies each option, by its role, to the session's socket.
package transport;

import java.io.UncheckedIOException;
import java.net.Socket;
import java.net.SocketException;

import config.ServiceSettings;
import session.SocketConfig;
import socket.config.SocketConfigBase;

public class SessionSettings extends SocketConfigBase {
    interface Op<T> {
        T run() throws SocketException;
    }

    public final Socket socket;

    public SessionSettings(ClientSession session) {
        this.socket = session.socketChannel.socket();
    }

    public void applyFrom(ServiceSettings settings) {
        setAll((SocketConfig) settings);
    }

    static <T> T io(Op<T> op) {
        try {
            return op.run();
        } catch (SocketException e) {
            // The socket error comes out as UncheckedIOException, whereas MINA's session config
            // wraps it in its own RuntimeIoException, so a catch for that type does not see it
            // here.
            throw new UncheckedIOException(e);
        }
    }

    // keep-alive
    @Override
    public boolean isKeepAlive() {
        return io(socket::getKeepAlive);
    }

    @Override
    public void setKeepAlive(boolean on) {
        io(() -> { socket.setKeepAlive(on); return null; });
    }

    // out-of-band inline
    @Override
    public boolean isOobInline() {
        return io(socket::getOOBInline);
    }

    @Override
    public void setOobInline(boolean on) {
        io(() -> { socket.setOOBInline(on); return null; });
    }

    // reuse address
    @Override
    public boolean isReuseAddress() {
        return io(socket::getReuseAddress);
    }

    @Override
    public void setReuseAddress(boolean on) {
        io(() -> { socket.setReuseAddress(on); return null; });
    }

    // TCP_NODELAY
    @Override
    public boolean isTcpNoDelay() {
        return io(socket::getTcpNoDelay);
    }

    @Override
    public void setTcpNoDelay(boolean on) {
        io(() -> { socket.setTcpNoDelay(on); return null; });
    }

    // traffic class
    @Override
    public int getTrafficClass() {
        return io(socket::getTrafficClass);
    }

    @Override
    public void setTrafficClass(int value) {
        io(() -> { socket.setTrafficClass(value); return null; });
    }

    @Override
    public int getReceiveBufferSize() {
        return io(socket::getReceiveBufferSize);
    }

    @Override
    public void setReceiveBufferSize(int size) {
        io(() -> { socket.setReceiveBufferSize(size); return null; });
    }

    @Override
    public int getSendBufferSize() {
        return io(socket::getSendBufferSize);
    }

    @Override
    public void setSendBufferSize(int size) {
        io(() -> { socket.setSendBufferSize(size); return null; });
    }

    @Override
    public int getSoLinger() {
        return io(socket::getSoLinger);
    }

    @Override
    public void setSoLinger(int linger) {
        io(() -> { socket.setSoLinger(linger >= 0, Math.max(linger, 0)); return null; });
    }
}
