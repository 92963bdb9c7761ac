// Stand-in for Coil's MemoryCache.Value: a cached bitmap and its extras.
package cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class MemoryCacheValue {
    public final Bitmap bitmap;
    public final Map extras;

    public MemoryCacheValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
