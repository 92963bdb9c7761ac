// Stand-in for androidx ResourcesCompat.ColorStateListCacheEntry (shrunk name I.k_2).
package I;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

public final class k_2 {
    public final ColorStateList value;
    public final Configuration configuration;
    public final int themeHash;

    public k_2(ColorStateList value, Configuration configuration, int themeHash) {
        this.value = value;
        this.configuration = configuration;
        this.themeHash = themeHash;
    }
}
