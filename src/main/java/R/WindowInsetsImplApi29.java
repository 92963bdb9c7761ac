/*
 * Extends the API 28 insets with mandatory gesture, system gesture and tappable-element insets.
 * Each is read from the platform insets on first request, converted to InsetsValue and cached in a
 * field for later calls. Insetting returns a newly wrapped platform result, and setting stable
 * insets does nothing.
 */
package R;

import android.graphics.Insets;
import android.view.WindowInsets;

import viewcompat.InsetsCompat;

import geometry.InsetsValue;

public class WindowInsetsImplApi29 extends WindowInsetsImplApi28 {
    /**
     * Null means not yet fetched, so the first getter call fills the field and later calls return
     * the same value.
     */
    public InsetsValue mandatoryGestureInsets = null;
    public InsetsValue systemGestureInsets = null;
    public InsetsValue tappableElementInsets = null;

    public WindowInsetsImplApi29(InsetsCompat wrapper, WindowInsets windowInsets) {
        super(wrapper, windowInsets);
    }

    @Override
    public InsetsValue getMandatorySystemGestureInsets() {
        Insets mandatorySystemGestureInsets;
        if (this.mandatoryGestureInsets == null) {
            mandatorySystemGestureInsets = platformInsets.getMandatorySystemGestureInsets();
            this.mandatoryGestureInsets = InsetsValue.of(mandatorySystemGestureInsets);
        }
        return this.mandatoryGestureInsets;
    }

    @Override
    public InsetsValue getSystemGestureInsets() {
        Insets systemGestureInsets;
        if (this.systemGestureInsets == null) {
            systemGestureInsets = platformInsets.getSystemGestureInsets();
            this.systemGestureInsets = InsetsValue.of(systemGestureInsets);
        }
        return this.systemGestureInsets;
    }

    @Override
    public InsetsValue getTappableElementInsets() {
        Insets tappableElementInsets;
        if (this.tappableElementInsets == null) {
            tappableElementInsets = platformInsets.getTappableElementInsets();
            this.tappableElementInsets = InsetsValue.of(tappableElementInsets);
        }
        return this.tappableElementInsets;
    }

    @Override
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        // The wrapper gets a null view, the same as the cutout-consuming method in the parent
        // class.
        return InsetsCompat.wrap(null, platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public void setStableInsets(InsetsValue insets) {
    }
}
