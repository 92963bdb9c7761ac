// Stand-in for Coil's WeakMemoryCache: holds bitmaps by weak reference.
package cache;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakMemoryCache {
    private final Map<MemoryCacheKey, WeakReference<Bitmap>> bitmaps = new HashMap<>();
    private final Map<MemoryCacheKey, Map> extras = new HashMap<>();

    /**
     * Ignores size and never prunes cleared references, unlike Coil's weak cache.
     */
    public synchronized void set(MemoryCacheKey key, Bitmap bitmap, Map extras, int size) {
        bitmaps.put(key, new WeakReference<>(bitmap));
        this.extras.put(key, extras);
    }

    public synchronized MemoryCacheValue get(MemoryCacheKey key) {
        WeakReference<Bitmap> ref = bitmaps.get(key);
        Bitmap bitmap = ref != null ? ref.get() : null;
        return bitmap != null ? new MemoryCacheValue(bitmap, extras.get(key)) : null;
    }
}
