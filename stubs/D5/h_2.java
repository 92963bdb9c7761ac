// Stand-in for kotlin.text.StringsKt (shrunk name D5.h_2); the count comes first in B2.
package D5;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    /** take */
    public static String B2(int n, String text) {
        return StringsKt.take(text, n);
    }
}
