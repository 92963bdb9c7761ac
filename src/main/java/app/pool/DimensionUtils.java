/*
 * Converts a pixel value into the given unit through TypedValue.deriveDimension and the display
 * metrics.
 */
package app.pool;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class DimensionUtils {
    public static float convertDimension(int unit, float value, DisplayMetrics metrics) {
        return TypedValue.deriveDimension(unit, value, metrics);
    }
}
