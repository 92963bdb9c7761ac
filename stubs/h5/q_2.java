// Stand-in for kotlin.collections.EmptyList (shrunk name h5.q_2).
package h5;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    public static final List c = CollectionsKt.emptyList();

    private q_2() {
    }
}
