package app.image;

import android.graphics.drawable.Drawable;

/**
 * Immutable holder bundling a drawable with its sampled flag, data source and disk cache key.
 */
public final class DrawableResult {
    public final Drawable drawable;
    public final boolean isSampled;
    public final M0.g_2 dataSource;
    public final String diskCacheKey;

    public DrawableResult(Drawable drawable, boolean isSampled, M0.g_2 dataSource, String diskCacheKey) {
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }
}
