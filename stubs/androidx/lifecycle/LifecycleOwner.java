// Stand-in for androidx LifecycleOwner.
package androidx.lifecycle;

public interface LifecycleOwner {
    lifecycle.BaseBinding getLifecycle();
}
