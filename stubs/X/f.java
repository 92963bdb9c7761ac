// Stand-in for androidx ImageViewCompat.Api21Impl (shrunk name X.f).
package X;

import android.content.res.ColorStateList;
import android.widget.ImageView;

public final class f {
    public static void setImageTintList(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }

    /**
     * Returns the tint typed as Object, so callers must cast it, unlike androidx's Api21Impl,
     * which returns a ColorStateList.
     */
    public static Object getImageTintList(ImageView view) {
        return view.getImageTintList();
    }
}
