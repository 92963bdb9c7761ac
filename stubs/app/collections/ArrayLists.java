// Stand-in for Kotlin's Array.toMutableList and asList, on kotlin.collections.ArraysKt.
package app.collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayLists {
    public static ArrayList toMutableList(Object[] array) {
        return (ArrayList) ArraysKt.toMutableList(array);
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
