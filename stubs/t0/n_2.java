// Stand-in for androidx DiffUtil.Snake (shrunk name t0.n_2).
package t0;

public final class n_2 {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean reverse;

    public int diagonalSize() {
        return Math.min(endX - startX, endY - startY);
    }
}
