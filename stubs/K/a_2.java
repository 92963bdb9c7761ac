// Stand-in for androidx DrawableCompat.Api21Impl (shrunk name K.a_2).
package K;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class a_2 {
    /** setTint */
    public static void g(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    /** setTintList */
    public static void h(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    /** setTintMode */
    public static void i(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }
}
