// Stand-in for Coil's valid transformation configs, under a second name.
package imageutil;

import android.graphics.Bitmap;

public final class BitmapConfigs {
    public static final Bitmap.Config[] TRANSFORMATION_CONFIGS = imaging.BitmapConfigs.configs;
}
