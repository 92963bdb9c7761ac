// Stand-in for androidx StaggeredGridLayoutManager.
package androidx.recyclerview.widget;

import t0.P_2;

public class StaggeredGridLayoutManager extends P_2 {
    public int orientation;

    public StaggeredGridLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
