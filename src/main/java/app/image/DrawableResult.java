package app.image;

import android.graphics.drawable.Drawable;

/**
 * Immutable holder bundling a drawable with its sampled flag, source and key.
 */
public final class DrawableResult {
    public final Drawable drawable;
    public final boolean isSampled;
    public final M0.g_2 source;
    public final String cacheKey;

    public DrawableResult(Drawable drawable, boolean isSampled, M0.g_2 source, String cacheKey) {
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.source = source;
        this.cacheKey = cacheKey;
    }
}
