// Stand-in for Coil's request helpers.
package imageutil;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.target.ImageRequest;
import viewtarget.ViewTarget;

public final class RequestUtils {
    public static Drawable resolveDrawable(ImageRequest request, Drawable drawable, Integer resId, Drawable fallback) {
        if (drawable != null) {
            return drawable;
        }
        if (resId != null) {
            return resId == 0 ? null : request.context.getDrawable(resId);
        }
        return fallback;
    }

    /**
     * Ignores precision and the size resolver, both of which Coil also checks.
     */
    public static boolean allowsInexactSize(ImageRequest request) {
        return request.requestTarget instanceof ViewTarget && ((ViewTarget) request.requestTarget).view instanceof ImageView;
    }
}
