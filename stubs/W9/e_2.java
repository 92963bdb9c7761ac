// Stand-in for kotlin.LazyKt (shrunk name W9.e_2).
package W9;

import g5.b_2;
import g5.h_2;

public final class e_2 {
    /** lazy */
    public static b_2 e0(u5.a_2 initializer) {
        return new h_2(initializer);
    }
}
