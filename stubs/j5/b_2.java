// Stand-in for Kotlin's NaturalOrderComparator and ReverseOrderComparator (shrunk name j5.b_2).
package j5;

import java.util.Comparator;

public final class b_2 implements Comparator<Comparable> {
    public static final b_2 b = new b_2(1);
    public static final b_2 c = new b_2(-1);

    private final int sign;

    private b_2(int sign) {
        this.sign = sign;
    }

    @Override
    public int compare(Comparable first, Comparable second) {
        // Negation keeps a MIN_VALUE result as MIN_VALUE, while Kotlin's reverse comparator swaps
        // the arguments instead.
        return sign * first.compareTo(second);
    }
}
