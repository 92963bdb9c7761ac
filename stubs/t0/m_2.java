// Stand-in for androidx DiffUtil.Range (shrunk name t0.m_2).
package t0;

public final class m_2 {
    public int oldListStart;
    public int oldListEnd;
    public int newListStart;
    public int newListEnd;

    public int newSize() {
        return newListEnd - newListStart;
    }

    public int oldSize() {
        return oldListEnd - oldListStart;
    }
}
