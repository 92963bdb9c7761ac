// Stand-in for androidx IconCompat: a resource icon.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Icon;

public class IconCompat {
    private final String resPackage;
    private final int resId;

    private IconCompat(String resPackage, int resId) {
        this.resPackage = resPackage;
        this.resId = resId;
    }

    /**
     * Ignores the Resources argument, which androidx uses to look up and check the resource name.
     */
    public static IconCompat createWithResource(Resources resources, String resPackage, int resId) {
        return new IconCompat(resPackage, resId);
    }

    public int getResId() {
        return resId;
    }

    public Icon toIcon(Context context) {
        return Icon.createWithResource(resPackage, resId);
    }
}
