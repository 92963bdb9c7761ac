// Stand-in for MINA's AcceptorOperationFuture.
package service;

import java.net.SocketAddress;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class AddressRequest {
    public final List<SocketAddress> addresses;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Exception failure;

    public AddressRequest(List<SocketAddress> addresses) {
        this.addresses = addresses;
    }

    public void markDone() {
        done.countDown();
    }

    /**
     * MINA's future ignores any result after the first; here fail still records its exception
     * after markDone.
     */
    public void fail(Exception e) {
        failure = e;
        done.countDown();
    }

    public Exception failure() {
        return failure;
    }

    public void await() throws InterruptedException {
        done.await();
    }
}
