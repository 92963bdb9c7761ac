// Stand-in for androidx LifecycleRegistry: the last event it handled.
package androidx.lifecycle;

public class C_2 {
    public o_2 lastEvent;

    public void handleLifecycleEvent(o_2 event) {
        lastEvent = event;
    }
}
