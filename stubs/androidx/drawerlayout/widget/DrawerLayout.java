// Stand-in for androidx DrawerLayout: a FrameLayout whose children with a start or end gravity are drawers, open while shown.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    private final SparseIntArray lockModes = new SparseIntArray();

    public DrawerLayout(Context context) {
        super(context);
    }

    private int absoluteGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** findDrawerWithGravity */
    public View f(int gravity) {
        int absolute = absoluteGravity(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (absoluteGravity(((LayoutParams) child.getLayoutParams()).gravity) == absolute) {
                return child;
            }
        }
        return null;
    }

    /** isDrawerOpen(View) */
    public static boolean q(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    /** getDrawerLockMode(int) */
    public int i(int gravity) {
        return lockModes.get(absoluteGravity(gravity));
    }

    public void setDrawerLockMode(int lockMode, int gravity) {
        lockModes.put(absoluteGravity(gravity), lockMode);
    }
}
