// Stand-in for Material's motion interpolators; kind 1 is fast-out-slow-in.
package animation;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

public final class EasingInterpolator implements TimeInterpolator {
    private final TimeInterpolator curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    /**
     * Ignored: each kind gives this one curve.
     */
    public EasingInterpolator(int kind) {
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
