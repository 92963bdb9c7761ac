// Stand-in for Kotlin's Float.roundToInt, on kotlin.math.MathKt.
package app.numbers;

import kotlin.math.MathKt;

public final class Rounding {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
