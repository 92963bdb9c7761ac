// Stand-in for androidx ViewCompat's animate (shrunk name viewcompat.ViewAnimations).
package viewcompat;

import android.view.View;

public final class ViewAnimations {
    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }
}
