// Stand-in for androidx DiffUtil.Diagonal (shrunk name t0.j): a run of matching items.
package t0;

public final class j {
    public final int a;
    public final int b;
    public final int c;

    public j(int x, int y, int size) {
        a = x;
        b = y;
        c = size;
    }
}
