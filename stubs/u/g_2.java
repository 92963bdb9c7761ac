// Stand-in for androidx.collection.ArraySet (shrunk name u.g_2), on a LinkedHashSet.
package u;

import java.util.LinkedHashSet;

public final class g_2<E> extends LinkedHashSet<E> {
    public g_2(int capacity) {
        super(capacity);
    }
}
