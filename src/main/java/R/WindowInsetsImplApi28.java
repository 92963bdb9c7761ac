/*
 * Adds display-cutout handling and equality on top of WindowInsetsImplBase. Consuming the cutout
 * wraps the platform result in a new InsetsCompat with a null view, and a present cutout is
 * wrapped in DisplayCutoutInfo. Two instances are equal when both their platform insets and their
 * visibleInsets match.
 */
package R;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import viewcompat.InsetsCompat;

import java.util.Objects;

public class WindowInsetsImplApi28 extends WindowInsetsImplBase {
    public WindowInsetsImplApi28(InsetsCompat wrapper, WindowInsets windowInsets) {
        super(wrapper, windowInsets);
    }

    @Override
    public InsetsCompat consumeDisplayCutout() {
        return InsetsCompat.wrap(null, platformInsets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutInfo getDisplayCutout() {
        DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // Null when the platform reports no cutout.
        return displayCutout == null ? null : new DisplayCutoutInfo(displayCutout);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsImplApi28)) {
            return false;
        }
        WindowInsetsImplApi28 other = (WindowInsetsImplApi28) obj;
        return Objects.equals(platformInsets, other.platformInsets) && Objects.equals(visibleInsets, other.visibleInsets);
    }

    @Override
    public int hashCode() {
        // Only the platform insets are hashed, so instances that equals treats as equal, which
        // also requires matching visibleInsets, still hash alike.
        return platformInsets.hashCode();
    }
}
