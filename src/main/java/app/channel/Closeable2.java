package app.channel;

/** A resource closed once by a ClosingController. */
public interface Closeable2 extends AutoCloseable {
}
