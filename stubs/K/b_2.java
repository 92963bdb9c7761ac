// Stand-in for androidx DrawableCompat.Api23Impl (shrunk name K.b_2).
package K;

import android.graphics.drawable.Drawable;

public final class b_2 {
    public static int getLayoutDirection(Drawable drawable) {
        return drawable.getLayoutDirection();
    }

    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return drawable.setLayoutDirection(layoutDirection);
    }
}
