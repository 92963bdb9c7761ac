package app.closing;

/** Closes a resource once, under a lock. */
public final class ClosingController {
    public final Object lock = new Object();
    public boolean closed;
    public final Object closeable;

    public ClosingController(Object closeable) {
        this.closeable = closeable;
    }
}
