// Stand-in for the app-icon loader's IconFactory (shrunk name N5.a_2): draws an icon into a square bitmap.
package N5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

public final class a_2 {
    private final Context context;
    private final int size;

    public a_2(Context context, int size) {
        this.context = context;
        this.size = size;
    }

    /** createBadgedIconBitmap: a non-adaptive icon is shrunk to the adaptive icons' safe zone when asked. */
    public c_2 d(Drawable icon, UserHandle user, boolean shrinkNonAdaptiveIcons) {
        Drawable badged = context.getPackageManager().getUserBadgedIcon(icon, user);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        int inset = shrinkNonAdaptiveIcons && !(icon instanceof AdaptiveIconDrawable) ? size / 6 : 0;
        badged.setBounds(inset, inset, size - inset, size - inset);
        badged.draw(new Canvas(bitmap));
        return new c_2(bitmap);
    }
}
