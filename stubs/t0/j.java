// Stand-in for androidx DiffUtil.Diagonal (shrunk name t0.j): a run of matching items.
package t0;

public final class j {
    public final int x;
    public final int y;
    public final int size;

    public j(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
