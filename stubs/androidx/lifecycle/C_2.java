// Stand-in for androidx LifecycleRegistry: the last event it handled.
package androidx.lifecycle;

public class C_2 {
    public o_2 lastEvent;

    /** handleLifecycleEvent */
    public void U(o_2 event) {
        lastEvent = event;
    }
}
