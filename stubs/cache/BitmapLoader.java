// Stand-in for Coil's WeakMemoryCache: holds bitmaps by weak reference.
package cache;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BitmapLoader {
    private final Map<Request, WeakReference<Bitmap>> bitmaps = new HashMap<>();
    private final Map<Request, Map> extras = new HashMap<>();

    public synchronized void put(Request key, Bitmap bitmap, Map extras, int size) {
        bitmaps.put(key, new WeakReference<>(bitmap));
        this.extras.put(key, extras);
    }

    public synchronized Result get(Request key) {
        WeakReference<Bitmap> ref = bitmaps.get(key);
        Bitmap bitmap = ref != null ? ref.get() : null;
        return bitmap != null ? new Result(bitmap, extras.get(key)) : null;
    }
}
