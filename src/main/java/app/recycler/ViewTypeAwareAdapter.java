package app.recycler;

/** An adapter that wraps another and passes view types down to it. */
public interface ViewTypeAwareAdapter {
}
