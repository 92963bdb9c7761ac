// Stand-in for androidx ImageViewCompat.Api21Impl (shrunk name X.f).
package X;

import android.content.res.ColorStateList;
import android.widget.ImageView;

public final class f {
    /** setImageTintList */
    public static void c(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }

    /** getImageTintList */
    public static Object a(ImageView view) {
        return view.getImageTintList();
    }
}
