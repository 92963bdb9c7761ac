// Stand-in for Kotlin's UNINITIALIZED_VALUE marker (shrunk name g5.j).
package g5;

public final class j {
    public static final Object a = kotlin.UNINITIALIZED_VALUE.INSTANCE;
}
