// Stand-in for androidx DiffUtil.Range (shrunk name t0.m_2).
package t0;

public final class m_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    /** newSize */
    public int a() {
        return d - c;
    }

    /** oldSize */
    public int b() {
        return b - a;
    }
}
