// Stand-in for androidx LifecycleObserver (shrunk name z_2).
package androidx.lifecycle;

public interface z_2 {
}
