// Stand-in for Kotlin's collectionSizeOrDefault(10).
package app.collections;

import java.util.Collection;

public final class Iterables {
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
