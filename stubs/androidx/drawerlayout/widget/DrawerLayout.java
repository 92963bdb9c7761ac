// Stand-in for androidx DrawerLayout: a FrameLayout whose children with a start or end gravity are drawers, open while shown.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.drawer.DrawerLayoutParams;

public class DrawerLayout extends FrameLayout {
    private final SparseIntArray lockModes = new SparseIntArray();
    /** A cancel event went to the children since the last peek. */
    public boolean W1;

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
        // Here open means visible, unlike androidx, which checks the drawer's opened flag.
        return drawer.getVisibility() == View.VISIBLE;
    }

    /** getDrawerLockMode(int) */
    public int i(int gravity) {
        return lockModes.get(absoluteGravity(gravity));
    }

    public void setDrawerLockMode(int lockMode, int gravity) {
        lockModes.put(absoluteGravity(gravity), lockMode);
    }

    /** getDrawerLockMode(View) */
    public int j(View drawer) {
        return i(((LayoutParams) drawer.getLayoutParams()).gravity);
    }

    /** closeDrawer(View) */
    public void d(View drawer) {
        // Hides the drawer at once with no slide and no drawer-listener calls, unlike androidx,
        // which animates it closed.
        drawer.setVisibility(View.GONE);
        if (drawer.getLayoutParams() instanceof DrawerLayoutParams) {
            ((DrawerLayoutParams) drawer.getLayoutParams()).peeking = false;
        }
    }

    /** closeDrawers(peekingOnly) */
    public void e(boolean peekingOnly) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (absoluteGravity(params.gravity) != 0 && (!peekingOnly
                    || params instanceof DrawerLayoutParams && ((DrawerLayoutParams) params).peeking)) {
                d(child);
            }
        }
    }
}
