package app.recycler;

/** Receives the changes of a wrapped adapter through an AdapterObserver. */
public interface AdapterChangeListener {
}
