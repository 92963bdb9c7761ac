// Stand-in for the app-icon loader's BitmapInfo (shrunk name N5.c_2).
package N5;

import android.graphics.Bitmap;

public final class c_2 {
    public final Bitmap d;

    public c_2(Bitmap icon) {
        d = icon;
    }
}
