/*
 * Clears a ThemedSpeedDialView's mainFabAnimator when that animation ends. The kind argument is
 * accepted but never stored, and a target of any other type makes the cast throw.
 */
package listeners;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;

import com.onemagic.files.ui.ThemedSpeedDialView;

/** Animation end callbacks; kind 4 forgets the speed dial's finished FAB animation. */
public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    private final Object target;

    public AnimatorCallbacks(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ThemedSpeedDialView view = (ThemedSpeedDialView) target;
        // Only the animation still recorded as current is cleared, so a newer animator started
        // meanwhile stays in place.
        if (view.mainFabAnimator == animation) {
            view.mainFabAnimator = null;
        }
    }
}
