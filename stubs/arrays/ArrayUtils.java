// Stand-in for Kotlin's ArraysKt, handing on to it.
package arrays;

public final class ArrayUtils {
    public static boolean contains(Object[] array, Object value) {
        return kotlin.collections.ArraysKt.contains(array, value);
    }
}
