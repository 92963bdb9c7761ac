// Stand-in for androidx LinearLayoutManager: vertical rows from a pending scroll position.
package androidx.recyclerview.widget;

import android.view.View;

import t0.P_2;
import t0.x_2;

public class LinearLayoutManager extends P_2 {
    public static final int VERTICAL = 1;
    /** orientation */
    public int p = VERTICAL;
    /** pending scroll position */
    public int x = -1;
    /** pending scroll offset */
    public int y;
    /** pending saved state */
    public x_2 z;

    /** findFirstVisibleItemPosition */
    public int O0() {
        for (int i = 0; i < v(); i++) {
            View child = u(i);
            int start = p == VERTICAL ? child.getTop() : child.getLeft();
            int end = p == VERTICAL ? child.getBottom() : child.getRight();
            if (start < (p == VERTICAL ? o : n) && end > 0) {
                return H(child);
            }
        }
        return -1;
    }
}
