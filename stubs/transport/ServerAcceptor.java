// Stand-in for MINA's NioSocketAcceptor; its accept thread is the program's SelectorLoop.
package transport;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

import net.welretia.SelectorLoop;
import service.AddressRequest;
import service.BaseService;
import service.SessionProcessor;
import socket.config.DefaultSocketConfig;

public class ServerAcceptor extends BaseService {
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
        this.processor = processor;
        this.ownsProcessor = ownsProcessor;
        this.sessionSettings = sessionSettings;
        this.selector = Selector.open();
    }

    public ServerSocketChannel open(SocketAddress address) throws IOException {
        ServerSocketChannel channel = ServerSocketChannel.open();
        try {
            channel.configureBlocking(false);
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
        if (loopRef.get() == null) {
            lock.acquire();
            SelectorLoop loop = new SelectorLoop(this);
            if (loopRef.compareAndSet(null, loop)) {
                new Thread(loop, "SelectorLoop").start();
            } else {
                lock.release();
            }
        }
        lock.acquire();
        lock.release();
        wakeup();
    }

    /** Queues the request, starts a loop if none runs and waits until the loop has handled it. */
    public void submit(Queue<AddressRequest> queue, AddressRequest request) throws Exception {
        queue.add(request);
        start();
        request.await();
        if (request.failure() != null) {
            throw request.failure();
        }
    }

    public SocketAddress bind(SocketAddress address) throws Exception {
        submit(bindQueue, new AddressRequest(List.of(address)));
        return boundHandles.keySet().iterator().next();
    }

    public void unbind(SocketAddress address) throws Exception {
        submit(unbindQueue, new AddressRequest(List.of(address)));
    }

    public void dispose() throws Exception {
        for (SocketAddress address : boundHandles.keySet()) {
            unbind(address);
        }
        disposing = true;
        start();
        disposalFuture.await();
    }
}
