package app.value;

import java.util.function.Supplier;

/** Reads the value of a holder. */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static Object getValue(Object holder) {
        return ((Supplier<?>) holder).get();
    }
}
