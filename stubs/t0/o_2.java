// Stand-in for androidx DiffUtil's diagonal comparator (shrunk name t0.o_2).
package t0;

import java.util.Comparator;

public final class o_2 {
    public static final Comparator<j> DIAGONAL_COMPARATOR = (first, second) -> first.x - second.x;
}
