// Stand-in for androidx WindowInsetsCompat.TypeImpl30 (shrunk name R.InsetsTypeMapper): library type bits to platform ones.
package R;

import android.view.WindowInsets;

public final class InsetsTypeMapper {
    public static int toPlatformType(int type) {
        int[] platform = {WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(),
                WindowInsets.Type.captionBar(), WindowInsets.Type.ime(), WindowInsets.Type.systemGestures(),
                WindowInsets.Type.mandatorySystemGestures(), WindowInsets.Type.tappableElement(),
                WindowInsets.Type.displayCutout()};
        int result = 0;
        for (int i = 0; i < platform.length; i++) {
            if ((type & (1 << i)) != 0) {
                result |= platform[i];
            }
        }
        return result;
    }
}
