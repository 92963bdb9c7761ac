// Stand-in for Kotlin's IntProgression; the last element comes from Kotlin's ProgressionUtilKt.
package A5;

import java.util.Iterator;

import util.range.IntRangeIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public class a_2 implements Iterable<Integer>, KMappedMarker {
    public final int c;
    public final int d;
    public final int e;

    /**
     * Unlike Kotlin's IntProgression, a step of Int.MIN_VALUE is not rejected here.
     */
    public a_2(int first, int last, int step) {
        c = first;
        d = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, step);
        e = step;
    }

    public boolean isEmpty() {
        return e > 0 ? c > d : c < d;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<Integer> iterator() {
        return new IntRangeIterator(c, d, e);
    }
}
