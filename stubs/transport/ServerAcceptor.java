// Stand-in for MINA's NioSocketAcceptor, on MINA's AbstractIoAcceptor; its accept thread is the program's SelectorLoop.
package transport;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.file.FileRegion;
import org.apache.mina.core.service.DefaultTransportMetadata;
import org.apache.mina.core.service.TransportMetadata;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.transport.socket.DefaultSocketSessionConfig;
import org.apache.mina.transport.socket.SocketSessionConfig;

import net.welretia.SelectorLoop;
import service.AddressRequest;
import service.BaseService;
import service.SessionProcessor;
import socket.config.DefaultSocketConfig;

public class ServerAcceptor extends BaseService {
    static final TransportMetadata METADATA = new DefaultTransportMetadata("nio", "socket", false, true,
            InetSocketAddress.class, SocketSessionConfig.class, IoBuffer.class, FileRegion.class);

    public final SessionProcessor processor;
    public final boolean ownsProcessor;
    public final Selector selector;
    public final Object sessionSettings;
    public final Queue<AddressRequest> bindQueue = new ConcurrentLinkedQueue<>();
    public final Queue<AddressRequest> unbindQueue = new ConcurrentLinkedQueue<>();
    public final Map<SocketAddress, ServerSocketChannel> boundHandles = new ConcurrentHashMap<>();
    public final Semaphore lock = new Semaphore(1);
    public final AtomicReference<SelectorLoop> loopRef = new AtomicReference<>();
    public final Object disposalLock = new Object();
    public final Disposal disposalFuture = new Disposal();

    public static final class Disposal extends CountDownLatch {
        Disposal() {
            super(1);
        }

        public void complete() {
            countDown();
        }
    }

    public volatile boolean selectable = true;
    public volatile boolean disposing;

    public ServerAcceptor(SessionProcessor processor, boolean ownsProcessor, DefaultSocketConfig sessionSettings) throws IOException {
        super(new DefaultSocketSessionConfig());
        this.processor = processor;
        this.ownsProcessor = ownsProcessor;
        this.sessionSettings = sessionSettings;
        this.selector = Selector.open();
    }

    public ServerSocketChannel open(SocketAddress address) throws IOException {
        ServerSocketChannel channel = ServerSocketChannel.open();
        try {
            channel.configureBlocking(false);
            // Reuse-address is always switched on and the backlog is fixed at 50 here, whereas
            // MINA's NioSocketAcceptor takes both from its own reuse-address and backlog settings.
            channel.socket().setReuseAddress(true);
            channel.socket().bind(address, 50);
            channel.register(selector, SelectionKey.OP_ACCEPT);
            return channel;
        } catch (IOException e) {
            channel.close();
            throw e;
        }
    }

    public void wakeup() {
        selector.wakeup();
    }

    /** Starts a loop if none runs, once it has taken the lock. */
    void start() throws InterruptedException {
        // Unlike MINA's startupAcceptor, this never clears the bind and unbind queues when the
        // acceptor has stopped being selectable.
        if (loopRef.get() == null) {
            lock.acquire();
            SelectorLoop loop = new SelectorLoop(this);
            if (loopRef.compareAndSet(null, loop)) {
                executeWorker(loop, "SelectorLoop");
            } else {
                lock.release();
            }
        }
        lock.acquire();
        lock.release();
        wakeup();
    }

    /** Queues the request, starts a loop if none runs and waits until the loop has handled it. */
    void submit(Queue<AddressRequest> queue, List<? extends SocketAddress> addresses) throws Exception {
        AddressRequest request = new AddressRequest(new ArrayList<>(addresses));
        queue.add(request);
        start();
        request.await();
        if (request.failure() != null) {
            throw request.failure();
        }
    }

    @Override
    protected Set<SocketAddress> bindInternal(List<? extends SocketAddress> addresses) throws Exception {
        submit(bindQueue, addresses);
        return new HashSet<>(boundHandles.keySet());
    }

    @Override
    protected void unbind0(List<? extends SocketAddress> addresses) throws Exception {
        submit(unbindQueue, addresses);
    }

    @Override
    protected void dispose0() throws Exception {
        unbind();
        disposing = true;
        start();
        disposalFuture.await();
    }

    @Override
    public TransportMetadata getTransportMetadata() {
        return METADATA;
    }

    @Override
    public SocketSessionConfig getSessionConfig() {
        return (SocketSessionConfig) sessionConfig;
    }

    @Override
    public IoSession newSession(SocketAddress remote, SocketAddress local) {
        throw new UnsupportedOperationException();
    }
}
