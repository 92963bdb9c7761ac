// Stand-in for Coil's MemoryCache.Value: a cached bitmap and its extras.
package cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class Result {
    public final Bitmap bitmap;
    public final Map extras;

    public Result(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
