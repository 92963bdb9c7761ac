// Stand-in for Kotlin's kotlin.Unit (shrunk name g5.k_2).
package g5;

import kotlin.Unit;

public final class k_2 {
    /** INSTANCE */
    public static final Unit a = Unit.INSTANCE;
}
