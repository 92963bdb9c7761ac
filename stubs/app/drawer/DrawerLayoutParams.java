// Stand-in for androidx DrawerLayout.LayoutParams.
package app.drawer;

import android.widget.FrameLayout;

/**
 * androidx extends MarginLayoutParams here.
 */
public class DrawerLayoutParams extends FrameLayout.LayoutParams {
    public boolean peeking;

    public DrawerLayoutParams(int width, int height, int gravity) {
        super(width, height, gravity);
    }
}
