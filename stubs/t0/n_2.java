// Stand-in for androidx DiffUtil.Snake (shrunk name t0.n_2).
package t0;

public final class n_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public boolean e;

    /** diagonalSize */
    public int a() {
        return Math.min(c - a, d - b);
    }
}
