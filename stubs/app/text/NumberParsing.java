// Stand-in for Kotlin's String.toLongOrNull and toIntOrNull, on kotlin.text.StringsKt.
package app.text;

import kotlin.text.StringsKt;

public final class NumberParsing {
    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
