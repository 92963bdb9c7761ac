/*
 * Only the context, data, target and lifecycle come through the constructor. Every other option is
 * a public field with a default, changed by assigning to it after construction.
 */
package app.target;

import android.content.Context;

/** What to load (a drawable, bitmap, image file or app) and the view target and lifecycle to load it for. */
public class ImageRequest {
    public final Context context;
    public final Object data;
    public final Object requestTarget;
    public final C2.a_2 lifecycle;
    /**
     * Each request gets its own Defaults, whose placeholders are null until assigned.
     */
    public final Defaults defaults = new Defaults();
    /**
     * A drawable and a resource id exist for both fallback and error; both start null.
     */
    public android.graphics.drawable.Drawable fallbackDrawable;
    public Integer fallbackRes;
    public android.graphics.drawable.Drawable errorDrawable;
    public Integer errorRes;
    public boolean allowHardware = true;
    /**
     * List.of() is immutable, so adding to this default throws UnsupportedOperationException;
     * assign a new list instead.
     */
    public java.util.List transformations = java.util.List.of();
    /**
     * Defaults to full-color 32-bit bitmaps, fit scaling, no RGB_565, no color space,
     * premultiplied alpha.
     */
    public android.graphics.Bitmap.Config bitmapConfig = android.graphics.Bitmap.Config.ARGB_8888;
    public sizing.Scale scale = sizing.Scale.FIT;
    public boolean allowRgb565;
    public android.graphics.ColorSpace colorSpace;
    public boolean premultipliedAlpha = true;
    /**
     * All three caches start ENABLED, whose enabled flag is true.
     */
    public CachePolicy memoryCachePolicy = CachePolicy.ENABLED;
    public CachePolicy diskCachePolicy = CachePolicy.ENABLED;
    public CachePolicy networkCachePolicy = CachePolicy.ENABLED;
    public String diskCacheKey;
    public http.HttpHeaders headers;
    /**
     * Tags and parameters start as their shared empty instances rather than null.
     */
    public Tags tags = Tags.EMPTY;
    public RequestParameters parameters = RequestParameters.EMPTY;

    /** The loader's placeholders when the request names none. */
    public static final class Defaults {
        public android.graphics.drawable.Drawable fallback;
        public android.graphics.drawable.Drawable error;
    }

    public ImageRequest(Context context, Object data, Object requestTarget, C2.a_2 lifecycle) {
        this.context = context;
        this.data = data;
        this.requestTarget = requestTarget;
        this.lifecycle = lifecycle;
    }
}
