// Stand-in for Coil's StrongMemoryCache.
package cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface StrongMemoryCache {
    MemoryCacheValue get(MemoryCacheKey key);

    void set(MemoryCacheKey key, Bitmap bitmap, Map extras);
}
