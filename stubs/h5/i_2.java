// Stand-in for Kotlin's kotlin.collections.CollectionsKt (shrunk name h5.i_2).
package h5;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    /** toList */
    public static List v0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static List w0(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
