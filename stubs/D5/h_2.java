// Stand-in for kotlin.text.StringsKt (shrunk name D5.h_2); the count comes first in B2.
package D5;

import java.util.List;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    /** take */
    public static String B2(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** indexOf$default; the mask only marks defaults the caller spelled out anyway */
    public static int g2(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    /** endsWith */
    public static boolean c2(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** split */
    public static List<String> t2(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
