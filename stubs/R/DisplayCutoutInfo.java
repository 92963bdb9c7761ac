// Stand-in for androidx DisplayCutoutCompat (shrunk name R.DisplayCutoutInfo).
package R;

import android.view.DisplayCutout;

public final class DisplayCutoutInfo {
    public final DisplayCutout cutout;

    public DisplayCutoutInfo(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
