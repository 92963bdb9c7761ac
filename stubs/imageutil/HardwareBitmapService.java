// Stand-in for Coil's HardwareBitmapService: hardware bitmaps allowed or not, and not for empty sizes.
package imageutil;

import sizing.Size;

public class HardwareBitmapService {
    public final boolean allowed;

    public HardwareBitmapService(boolean allowed) {
        this.allowed = allowed;
    }

    public boolean allowsHardwareForSize(Size size) {
        return allowed && !(Integer.valueOf(0).equals(size.width) || Integer.valueOf(0).equals(size.height));
    }

    public boolean allowsHardware() {
        return allowed;
    }
}
