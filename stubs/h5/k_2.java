// Stand-in for Kotlin's kotlin.collections.CollectionsKt (shrunk name h5.k_2).
package h5;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    /** collectionSizeOrDefault(iterable, 10) */
    public static int a0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
