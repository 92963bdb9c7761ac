// Stand-in for androidx LinearLayoutManager: vertical rows from a pending scroll position.
package androidx.recyclerview.widget;

import android.view.View;

import t0.P_2;
import t0.x_2;

public class LinearLayoutManager extends P_2 {
    public static final int VERTICAL = 1;
    public int orientation = VERTICAL;
    public int pendingScrollPosition = -1;
    public int pendingScrollPositionOffset;
    public x_2 pendingSavedState;

    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int start = orientation == VERTICAL ? child.getTop() : child.getLeft();
            int end = orientation == VERTICAL ? child.getBottom() : child.getRight();
            if (start < (orientation == VERTICAL ? height : width) && end > 0) {
                return getPosition(child);
            }
        }
        return -1;
    }
}
