/*
 * Runs an acceptor's selector loop. Each pass opens server channels for queued bind requests,
 * waits in select, accepts pending connections into new sessions handed to a processor, and then
 * closes channels for queued unbind requests. A running count of bound handles decides when the
 * loop may stop: at zero it clears owner.loopRef and leaves, unless bind or unbind work is still
 * queued and it can take the reference back. All of its state lives in the owner and is shared
 * with it: queues, boundHandles, selector, loopRef and statistics. When the loop ends while the
 * owner is disposing, it also tears down the processor and the selector.
 */
package net.welretia;

import transport.ChannelIterator;
import transport.ClientSession;
import transport.ServerAcceptor;
import transport.SessionSettings;

import java.net.SocketAddress;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.mina.core.session.IoSessionInitializationException;

import attributes.SessionAttributes;

import config.ServiceSettings;

import monitor.ErrorMonitor;

import queue.WriteQueue;

import service.AddressRequest;
import service.BaseService;
import service.ServiceStatistics;
import service.SessionProcessor;

public final class SelectorLoop implements Runnable {
    /**
     * The acceptor whose queues, selector, bound handles and statistics this loop reads and
     * changes.
     */
    public final ServerAcceptor owner;

    public SelectorLoop(ServerAcceptor owner) {
        this.owner = owner;
    }

    /**
     * Accepts the pending connections of the selected server channels and sets up a session for each.
     */
    public final void processAccepted(ChannelIterator client) {
        while (((Iterator) client.source).hasNext()) {
            ServerSocketChannel server = (ServerSocketChannel) client.next();
            // Entries are removed as they are taken, because a selector never clears its
            // selected-key set by itself.
            client.remove();
            ClientSession session = null;

            // accept the connection from the client
            ServerAcceptor target = this.owner;
            SessionProcessor service = target.processor;
            // The key is null when the entry is null or the channel is not registered with the
            // owner's selector.
            SelectionKey key = server != null ? server.keyFor(target.selector) : null;
            // Only a valid key that is ready to accept leads to accept(); otherwise session stays
            // null and the entry is skipped.
            if(key != null && key.isValid() && key.isAcceptable()) {
                try {
                    SocketChannel channel = server.accept();

                    // In the case of a non-blocking socket, it is possible that
                    // we may get a null socket channel
                    if (channel != null) {
                        ClientSession newSession = new ClientSession(service, target, channel);
                        newSession.settings = new SessionSettings(newSession);

                        // copy the acceptor's session settings to the new session
                        newSession.settings.applyFrom((ServiceSettings) target.sessionSettings);
                        session = newSession;
                    }
                } catch (Throwable t) {
                    // On descriptor exhaustion the thread logs and sleeps 50 ms, then moves on
                    // with the connection still pending, instead of spinning. Any other throwable
                    // is rethrown unchanged and leaves this method.
                    if ("Too many open files".equals(t.getMessage())) {
                        BaseService.logger.warn("Error Calling Accept on Socket - Sleeping Acceptor Thread. Check the ulimit parameter", t);

                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException ignored) {
                        }
                    } else {
                        // sneakyThrow throws by itself; the outer throw only satisfies the
                        // compiler. An Exception thrown here is caught in run, but an Error is
                        // not.
                        throw sneakyThrow(t);
                    }
                }
            }
            if(session != null) {
                BaseService acceptor = this.owner;

                // start the read and write times at the activation time if they are not set yet
                ServiceStatistics stats = acceptor.statistics;
                ReentrantLock lock = stats.lock;
                lock.lock();
                long lastReadTime;
                try {
                    lastReadTime = stats.lastReadTime;
                } finally {
                    lock.unlock();
                }
                // A zero time means it was never set, so it is replaced by the activation time.
                // For example, a lastReadTime of 0 and an activationTime of 1000 give 1000, while
                // any non-zero time is kept. The write time below follows the same rule.
                if (lastReadTime == 0L) {
                    ServiceStatistics readStats = acceptor.statistics;
                    long activationTime = acceptor.clock.activationTime;
                    ReentrantLock readLock = readStats.lock;
                    readLock.lock();
                    try {
                        readStats.lastReadTime = activationTime;
                    } finally {
                        readLock.unlock();
                    }
                }
                ServiceStatistics stats2 = acceptor.statistics;
                ReentrantLock lock2 = stats2.lock;
                lock2.lock();
                long lastWriteTime;
                try {
                    lastWriteTime = stats2.lastWriteTime;
                } finally {
                    lock2.unlock();
                }
                if (lastWriteTime == 0L) {
                    ServiceStatistics writeStats = acceptor.statistics;
                    long activationTime = acceptor.clock.activationTime;
                    ReentrantLock writeLock = writeStats.lock;
                    writeLock.lock();
                    try {
                        writeStats.lastWriteTime = activationTime;
                    } finally {
                        writeLock.unlock();
                    }
                }

                // The attribute map and the write queue are created in that order. A failure in
                // either is wrapped in IoSessionInitializationException, unless it already is one,
                // and leaves this method.
                try {
                    session.attributes = new SessionAttributes();
                } catch (IoSessionInitializationException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IoSessionInitializationException("Failed to initialize an attributeMap.", e);
                }
                try {
                    session.writeQueue = new WriteQueue(3);
                } catch (IoSessionInitializationException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IoSessionInitializationException("Failed to initialize a writeRequestQueue.", e);
                }
                // The session goes to its processor only after its settings, attributes and write
                // queue exist.
                session.processor.add(session);
            }
        }
    }

    /**
     * Polls bindQueue and, for each request, opens one server channel per address. The first
     * request that succeeds is published and marked done, and the number of channels it opened is
     * returned at once; later requests stay queued for the next pass. For example, a request for
     * two addresses that both open returns 2. A request that fails is marked failed and polling
     * goes on. If the queue empties with no success, the result is 0.
     */
    public final int processBindRequests() {
        AddressRequest request;
        while ((request = (AddressRequest) owner.bindQueue.poll()) != null) {
            ConcurrentHashMap<SocketAddress, ServerSocketChannel> newHandles = new ConcurrentHashMap<>();
            List<SocketAddress> localAddresses = Collections.unmodifiableList(request.addresses);
            try {
                for (SocketAddress localAddress : localAddresses) {
                    ServerSocketChannel channel = this.owner.open(localAddress);
                    // The channel is keyed by the address the socket actually bound. For example,
                    // a requested port 0 is stored under the port the system assigned.
                    newHandles.put(channel.socket().getLocalSocketAddress(), channel);
                }
                // Handles are published only after every address of the request has opened, so a
                // partly bound request never appears in boundHandles.
                this.owner.boundHandles.putAll(newHandles);
                request.markDone();
                return newHandles.size();
            } catch (Exception e) {
                request.fail(e);
            } finally {
                // When the request has a failure recorded, every channel opened for it so far has
                // its key cancelled and is closed. An error on one channel is reported and the
                // rest are still closed.
                if (request.failure() != null) {
                    for (ServerSocketChannel channel : newHandles.values()) {
                        try {
                            SelectionKey key = channel.keyFor(owner.selector);

                            if (key != null) {
                                key.cancel();
                            }

                            channel.close();
                        } catch (Exception e) {
                            ErrorMonitor.instance.report(e);
                        }
                    }
                    owner.wakeup();
                }
            }
        }
        return 0;
    }

    /**
     * Drains the whole unbindQueue. For each address it removes the bound handle, cancels the
     * handle's key and closes the channel, and every request is marked done. Addresses with no
     * bound handle are skipped and not counted. For example, three addresses of which two are
     * bound return 2.
     */
    public final int processUnbindRequests() {
        int cancelledHandles = 0;
        AddressRequest request;
        while ((request = (AddressRequest) this.owner.unbindQueue.poll()) != null) {
            Iterator<SocketAddress> iter = Collections.unmodifiableList(request.addresses).iterator();
            for (; iter.hasNext();) {
                SocketAddress socketAddress = iter.next();
                ServerSocketChannel handle = (ServerSocketChannel) this.owner.boundHandles.remove(socketAddress);
                if (handle == null) {
                    continue;
                }
                try {
                    SelectionKey key = handle.keyFor(owner.selector);
                    if (key != null) {
                        key.cancel();
                    }
                    handle.close();
                    owner.wakeup();
                } catch (Exception e) {
                    ErrorMonitor.instance.report(e);
                }
                // The count rises once the handle has left boundHandles, even if cancel or close
                // failed, so the caller's running count follows boundHandles.
                ++cancelledHandles;
            }
            request.markDone();
        }
        return cancelledHandles;
    }

    @Override
    public final void run() {
        owner.lock.release();
        // A running total of bound handles: successful binds add to it and unbinds subtract from
        // it.
        int nHandles = 0;
        while (owner.selectable) {
            try {
                int selected;
                nHandles += processBindRequests();
                // select() blocks until a registered channel is ready or the selector is woken,
                // and returns how many keys were updated.
                selected = owner.selector.select();
                // With no handles left, the loop gives up loopRef and stops if no work is queued.
                // Otherwise it tries to claim the reference back, and retries only while the
                // reference is still null. If another loop already holds it, this one stops.
                if (nHandles == 0) {
                    owner.loopRef.set(null);
                    if (owner.bindQueue.isEmpty() && owner.unbindQueue.isEmpty()) {
                        break;
                    }
                    // take the loop over again unless another loop has already done so
                    AtomicReference loopRef = owner.loopRef;
                    boolean claimed;
                    do {
                        claimed = loopRef.compareAndSet(null, this);
                    } while (!claimed && loopRef.get() == null);
                    if (!claimed) {
                        break;
                    }
                }
                // Accepting runs only when select reported ready keys.
                if (selected > 0) {
                    processAccepted(new ChannelIterator(owner.selector.selectedKeys(), 1));
                }
                nHandles -= processUnbindRequests();
            } catch (ClosedSelectorException e) {
                ErrorMonitor.instance.report(e);
                break;
            } catch (Exception e) {
                ErrorMonitor.instance.report(e);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    ErrorMonitor.instance.report(ex);
                }
            }
        }
        // Teardown runs only while the owner is disposing and still selectable, and clears
        // selectable first. disposalFuture is completed in the innermost finally, so it completes
        // even if disposing the processor or closing the selector throws.
        if (owner.selectable
                && owner.disposing) {
            owner.selectable = false;
            try {
                if (owner.ownsProcessor) {
                    owner.processor.dispose();
                }
            } finally {
                try {
                    synchronized (owner.disposalLock) {
                        // disposing and the selector are checked again under disposalLock before
                        // the selector is closed.
                        if (owner.disposing && owner.selector != null) {
                            owner.selector.close();
                        }
                    }
                } catch (Exception e) {
                    ErrorMonitor.instance.report(e);
                } finally {
                    owner.disposalFuture.complete();
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unwrapped. The RuntimeException return type lets a caller write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
