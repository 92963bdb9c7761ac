// Stand-in for androidx GridLayoutManager.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    /** spanCount */
    public int F;
}
