/*
 * Serves FTP through a ServerAcceptor. start builds the socket settings, passes sessions to
 * FtpServer's DefaultFtpHandler through an FtpHandlerAdapter, adds a thread-pool filter and then
 * the FTP codec, and binds. suspend and resume unbind and rebind the same acceptor, and stop
 * disposes it and shuts the pool down. A null acceptor is how the listener marks itself stopped.
 * suspend, resume and getActiveSessions read the acceptor without a null check, so start must have
 * run first.
 */
package ftp.server;

import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.impl.DefaultFtpHandler;
import org.apache.ftpserver.impl.FtpIoSession;
import org.apache.ftpserver.impl.FtpServerContext;
import org.apache.ftpserver.listener.nio.AbstractListener;
import org.apache.ftpserver.listener.nio.FtpHandlerAdapter;
import org.apache.ftpserver.listener.nio.FtpServerProtocolCodecFactory;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.executor.ExecutorFilter;

import service.NioSessionProcessor;
import session.BufferKind;
import socket.config.DefaultSocketConfig;
import transport.ServerAcceptor;

/** The FTP server's listener: sessions come in through ServerAcceptor's SelectorLoop with DefaultSocketConfig's settings. */
public final class SelectorListener extends AbstractListener {
    private ServerAcceptor acceptor;
    private ExecutorFilter executor;
    /**
     * Kept from start so getActiveSessions can wrap each managed session with it.
     */
    private FtpServerContext context;

    public SelectorListener(String host, int port) {
        // Data connections use the defaults of a fresh DataConnectionConfigurationFactory.
        super(host, port, false, null, new DataConnectionConfigurationFactory().createDataConnectionConfiguration(), 300, null, null);
    }

    @Override
    public synchronized void start(FtpServerContext context) {
        try {
            this.context = context;
            DefaultSocketConfig settings = new DefaultSocketConfig();
            settings.setSetting(BufferKind.BOTH, getIdleTimeout());
            settings.receiveBufferSize = 512;
            settings.sendBufferSize = -1;
            settings.soLinger = -1;
            acceptor = new ServerAcceptor(new NioSessionProcessor(), true, settings);
            DefaultFtpHandler handler = new DefaultFtpHandler();
            handler.init(context, this);
            acceptor.setHandler(new FtpHandlerAdapter(context, handler));
            executor = new ExecutorFilter();
            // The pool filter goes into the chain ahead of the codec, and its executor is the one
            // stop later shuts down.
            acceptor.getFilterChain().addLast("threadPool", executor);
            acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(new FtpServerProtocolCodecFactory()));
            acceptor.bind(address());
            // The port is read back from the bound address, so a requested port of 0 is replaced
            // by the one the system picked.
            setPort(((InetSocketAddress) acceptor.getLocalAddress()).getPort());
        } catch (Exception e) {
            // Any failure, bind errors included, surfaces as an unchecked IllegalStateException
            // carrying the cause.
            throw new IllegalStateException("Failed to start the FTP listener", e);
        }
    }

    @Override
    public synchronized void stop() {
        // The null check makes a second stop, or a stop before start, do nothing.
        if (acceptor != null) {
            acceptor.dispose(true);
            ((java.util.concurrent.ExecutorService) executor.getExecutor()).shutdown();
            acceptor = null;
        }
    }

    /** The server address, or every address of this machine when none is set, as FtpServer's NioListener binds. */
    private InetSocketAddress address() {
        return getServerAddress() == null ? new InetSocketAddress(getPort()) : new InetSocketAddress(getServerAddress(), getPort());
    }

    @Override
    public boolean isStopped() {
        return acceptor == null;
    }

    @Override
    public void suspend() {
        acceptor.unbind();
    }

    @Override
    public void resume() {
        try {
            acceptor.bind(address());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean isSuspended() {
        // Suspended means started but bound to no address, which is the state suspend leaves
        // behind.
        return acceptor != null && acceptor.getLocalAddresses().isEmpty();
    }

    @Override
    public Set<FtpIoSession> getActiveSessions() {
        Set<FtpIoSession> sessions = new HashSet<>();
        // Each call wraps every managed session in a new FtpIoSession, so the set holds fresh
        // wrappers rather than stored ones.
        for (IoSession session : acceptor.getManagedSessions().values()) {
            sessions.add(new FtpIoSession(session, context));
        }
        return sessions;
    }
}
