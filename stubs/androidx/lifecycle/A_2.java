// Stand-in for androidx LifecycleOwner (shrunk name A_2).
package androidx.lifecycle;

public interface A_2 {
}
