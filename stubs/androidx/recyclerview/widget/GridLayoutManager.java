// Stand-in for androidx GridLayoutManager.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public int spanCount;
}
