// Stand-in for androidx ResourcesCompat.ColorStateListCacheKey (shrunk name I.l_2).
package I;

import android.content.res.Resources;

import java.util.Objects;

public final class l_2 {
    final Resources resources;
    final Resources.Theme theme;

    public l_2(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && resources.equals(((l_2) other).resources)
                && Objects.equals(theme, ((l_2) other).theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resources, theme);
    }
}
