// Stand-in for androidx LinearLayoutManager.SavedState (shrunk name t0.x_2).
package t0;

public final class x_2 {
    public int anchorPosition = -1;
}
