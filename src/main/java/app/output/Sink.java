package app.output;

/** Where a notifier's events go. */
public interface Sink {
}
