// Stand-in for a Kotlin/R8 helper that takes a value on a path that then throws.
package androidx.lifecycle;

public final class j0_2 {
    public static void z(Object value) {
    }
}
