// Stand-in for androidx LifecycleEventObserver: told each state its lifecycle moves to.
package androidx.lifecycle;

public interface LifecycleEventObserver extends z_2 {
    void onStateChanged(Lifecycle.State state);
}
