// Stand-in for Coil's StrongMemoryCache.
package cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface Setup {
    Result createOverlay(Request key);

    void loadBitmapInto(Request key, Bitmap bitmap, Map extras);
}
