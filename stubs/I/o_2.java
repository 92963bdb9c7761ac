// Stand-in for androidx ResourcesCompat's colour-state-list cache (shrunk name I.o_2).
package I;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class o_2 {
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();
    public static final WeakHashMap<l_2, SparseArray<k_2>> colorStateCaches = new WeakHashMap<>();
    public static final Object colorStateCacheLock = new Object();

    public static void addColorStateListToCache(l_2 key, int resId, ColorStateList value, Resources.Theme theme) {
        synchronized (colorStateCacheLock) {
            SparseArray<k_2> entries = colorStateCaches.get(key);
            if (entries == null) {
                entries = new SparseArray<>();
                colorStateCaches.put(key, entries);
            }
            entries.append(resId, new k_2(value, new Configuration(key.resources.getConfiguration()),
                    theme == null ? 0 : theme.hashCode()));
        }
    }
}
