// Stand-in for Kotlin's kotlin.comparisons.ReversedComparator (shrunk name j5.c_2).
package j5;

import java.util.Comparator;

public final class c_2 implements Comparator {
    /**
     * Kotlin's ReversedComparator returns this comparator from reversed(); this stub doesn't
     * override reversed().
     */
    public final Comparator a;

    public c_2(Comparator comparator) {
        a = comparator;
    }

    @Override
    public int compare(Object first, Object second) {
        return a.compare(second, first);
    }
}
