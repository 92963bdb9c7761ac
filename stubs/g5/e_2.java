// Stand-in for Kotlin's kotlin.Pair (shrunk name g5.e_2).
package g5;

public final class e_2 {
    /** first, second */
    public final Object c, d;

    public e_2(Object first, Object second) {
        c = first;
        d = second;
    }
}
