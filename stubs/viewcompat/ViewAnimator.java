// Stand-in for androidx ViewPropertyAnimatorCompat (shrunk name viewcompat.ViewAnimator): hands on to View.animate().
package viewcompat;

import android.animation.Animator;
import android.view.View;

public final class ViewAnimator {
    /**
     * Holds the view strongly; androidx's ViewPropertyAnimatorCompat keeps only a weak reference
     * and does nothing once it is cleared.
     */
    public final View view;

    public ViewAnimator(View view) {
        this.view = view;
    }

    public ViewAnimator alpha(float value) {
        view.animate().alpha(value);
        return this;
    }

    public ViewAnimator translationX(float value) {
        view.animate().translationX(value);
        return this;
    }

    public ViewAnimator translationY(float value) {
        view.animate().translationY(value);
        return this;
    }

    public ViewAnimator setDuration(long duration) {
        view.animate().setDuration(duration);
        return this;
    }

    public ViewAnimator setStartDelay(long delay) {
        view.animate().setStartDelay(delay);
        return this;
    }

    public ViewAnimator setListener(Animator.AnimatorListener listener) {
        view.animate().setListener(listener);
        return this;
    }

    public void start() {
        view.animate().start();
    }

    public void cancel() {
        view.animate().cancel();
    }
}
