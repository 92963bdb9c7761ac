/*
 * Tests a server acceptor built over a session processor. After binding to a free port, it hands
 * each accepted connection to the processor as a session whose socket carries the configured
 * settings. Dispose disposes the processor and releases the disposal latch. The processor here
 * only records each session and the disposal in a queue that the test polls.
 */
package net.welretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.junit.Test;

import service.SessionProcessor;
import socket.config.DefaultSocketConfig;
import transport.ClientSession;
import transport.ServerAcceptor;

public class SelectorLoopTest {
    final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    final SessionProcessor processor = new SessionProcessor() {
        @Override
        public void add(ClientSession session) {
            events.add(session);
        }

        @Override
        public void dispose() {
            events.add("disposed");
        }
    };

    static DefaultSocketConfig config() {
        DefaultSocketConfig c = new DefaultSocketConfig();
        // Keep-alive and no-delay are the settings the test later reads back from the accepted
        // socket.
        c.receiveBufferSize = c.sendBufferSize = c.soLinger = -1;
        c.keepAlive = true;
        c.tcpNoDelay = true;
        return c;
    }

    @Test
    public void acceptsSessionsWithTheServiceSettingsUntilUnbound() throws Exception {
        ServerAcceptor acceptor = new ServerAcceptor(processor, true, config());
        acceptor.setHandler(new IoHandlerAdapter());
        // Port 0 lets the system pick a free port, which is then read back from the bound local
        // address.
        acceptor.bind(new InetSocketAddress("127.0.0.1", 0));
        int port = ((InetSocketAddress) acceptor.getLocalAddress()).getPort();
        // Binding a second time to the port already in use throws BindException.
        assertThrows(BindException.class, () -> acceptor.bind(new InetSocketAddress("127.0.0.1", port)));
        try (Socket client = new Socket("127.0.0.1", port)) {
            // The session reaches the processor asynchronously, so the test waits up to ten
            // seconds for it.
            ClientSession session = (ClientSession) events.poll(10, TimeUnit.SECONDS);
            assertTrue(session.settings.socket.getKeepAlive());
            assertTrue(session.settings.socket.getTcpNoDelay());
            assertNotNull(session.attributes);
            assertNotNull(session.writeQueue);
            // The last read time starts out equal to the acceptor's activation time.
            assertEquals(acceptor.clock.activationTime, acceptor.statistics.lastReadTime);
        }
        acceptor.dispose();
        assertEquals("disposed", events.poll(10, TimeUnit.SECONDS));
        // A count of 0 means the disposal latch has been released.
        assertEquals(0, acceptor.disposalFuture.getCount());
    }
}
