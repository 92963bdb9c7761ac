// Stand-in for androidx DrawableCompat.Api23Impl (shrunk name K.b_2).
package K;

import android.graphics.drawable.Drawable;

public final class b_2 {
    /** getLayoutDirection */
    public static int a(Drawable drawable) {
        return drawable.getLayoutDirection();
    }

    /** setLayoutDirection */
    public static boolean b(Drawable drawable, int layoutDirection) {
        return drawable.setLayoutDirection(layoutDirection);
    }
}
