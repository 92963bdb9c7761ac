/*
 * Immutable outcome of a finished image request. It holds the drawable, the request, the data
 * source, both cache keys and two flags, with equality over all seven fields. equals compares
 * dataSource by identity and the rest by value, and hashCode folds the fields in that same order.
 */
package app.target;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends ImageResult {

    public final Drawable drawable;
    public final ImageRequest request;
    public final M0.g_2 dataSource;
    public final cache.MemoryCacheKey memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(Drawable drawable, ImageRequest request, M0.g_2 dataSource,
                         cache.MemoryCacheKey memoryCacheKey, String diskCacheKey,
                         boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final ImageRequest getRequest() {
        return request;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResult)) return false;
        SuccessResult result = (SuccessResult) other;
        return Intrinsics.areEqual(this.drawable, result.drawable)
                && Intrinsics.areEqual(request, result.request)
                && dataSource == result.dataSource
                && Intrinsics.areEqual(memoryCacheKey, result.memoryCacheKey)
                && Intrinsics.areEqual(diskCacheKey, result.diskCacheKey)
                && isSampled == result.isSampled
                && isPlaceholderCached == result.isPlaceholderCached;
    }

    @Override
    public int hashCode() {
        // drawable, request and dataSource are hashed without null checks, so they must be
        // non-null. Only the two cache keys may be null, and a null key contributes 0.
        int hash = drawable.hashCode();
        hash = 31 * hash + request.hashCode();
        hash = 31 * hash + dataSource.hashCode();
        hash = 31 * hash + (memoryCacheKey != null ? memoryCacheKey.hashCode() : 0);
        hash = 31 * hash + (diskCacheKey != null ? diskCacheKey.hashCode() : 0);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // with both flags true, each of the last two steps multiplies by 31 and adds 1231.
        hash = 31 * hash + (isSampled ? 1231 : 1237);
        return 31 * hash + (isPlaceholderCached ? 1231 : 1237);
    }
}
