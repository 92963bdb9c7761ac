// Stand-in for androidx StaggeredGridLayoutManager.
package androidx.recyclerview.widget;

import t0.P_2;

public class StaggeredGridLayoutManager extends P_2 {
    /** mOrientation */
    public int t;

    public StaggeredGridLayoutManager(int orientation) {
        t = orientation;
    }
}
