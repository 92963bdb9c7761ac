// Stand-in for androidx WindowInsetsCompat.Impl20/21 (shrunk name R.WindowInsetsImplBase).
package R;

import android.view.View;
import android.view.WindowInsets;

import geometry.InsetsValue;
import viewcompat.InsetsCompat;
import viewcompat.InsetsPart;

public class WindowInsetsImplBase extends InsetsPart {
    public final InsetsCompat host;
    public final WindowInsets platformInsets;
    public InsetsValue visibleInsets;

    public WindowInsetsImplBase(InsetsCompat host, WindowInsets platformInsets) {
        super(platformInsets);
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public InsetsCompat consumeDisplayCutout() {
        return host;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public InsetsValue getSystemWindowInsets() {
        return InsetsValue.of(platformInsets.getSystemWindowInsets());
    }

    public InsetsValue getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetsValue getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetsValue getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public InsetsCompat inset(int left, int top, int right, int bottom) {
        return InsetsCompat.wrap(null, platformInsets.replaceSystemWindowInsets(
                Math.max(0, platformInsets.getSystemWindowInsetLeft() - left),
                Math.max(0, platformInsets.getSystemWindowInsetTop() - top),
                Math.max(0, platformInsets.getSystemWindowInsetRight() - right),
                Math.max(0, platformInsets.getSystemWindowInsetBottom() - bottom)));
    }

    public void setStableInsets(InsetsValue insets) {
    }

    public void applyToView(View view) {
    }

    /**
     * Ignores the type and gives the system window insets for every type, unlike androidx, which
     * picks the insets per type.
     */
    public InsetsValue getInsetsForType(int type) {
        return getSystemWindowInsets();
    }
}
