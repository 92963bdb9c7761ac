// Stand-in for androidx Lifecycle.Event.
package androidx.lifecycle;

public enum o_2 {
    ON_PAUSE,
    ON_STOP
}
