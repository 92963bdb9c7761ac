// Stand-in for androidx ResourcesCompat.ColorStateListCacheEntry (shrunk name I.k_2).
package I;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

public final class k_2 {
    public final ColorStateList a;
    public final Configuration b;
    /** theme hash */
    public final int c;

    public k_2(ColorStateList value, Configuration configuration, int themeHash) {
        a = value;
        b = configuration;
        c = themeHash;
    }
}
