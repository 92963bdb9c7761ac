// Stand-in for androidx.core.graphics.Insets (shrunk name geometry.InsetsValue).
package geometry;

import android.graphics.Insets;

/**
 * Lacks androidx Insets' value equals, so equal insets compare by identity.
 */
public final class InsetsValue {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsValue of(Insets insets) {
        return new InsetsValue(insets.left, insets.top, insets.right, insets.bottom);
    }
}
