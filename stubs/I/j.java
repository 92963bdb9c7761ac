// Stand-in for androidx ResourcesCompat.Api23Impl (shrunk name I.j).
package I;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public final class j {
    public static ColorStateList getColorStateList(Resources res, int id, Resources.Theme theme) {
        return res.getColorStateList(id, theme);
    }
}
