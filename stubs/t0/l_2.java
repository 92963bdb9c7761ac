// Stand-in for androidx DiffUtil.PostponedUpdate (shrunk name t0.l_2).
package t0;

public final class l_2 {
    public final int a;
    public int b;
    public final boolean c;

    public l_2(int posInOwnerList, int currentPos, boolean removal) {
        a = posInOwnerList;
        b = currentPos;
        c = removal;
    }
}
