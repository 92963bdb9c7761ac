// Stand-in for androidx DiffUtil.PostponedUpdate (shrunk name t0.l_2).
package t0;

public final class l_2 {
    public final int posInOwnerList;
    public int currentPos;
    public final boolean removal;

    public l_2(int posInOwnerList, int currentPos, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPos = currentPos;
        this.removal = removal;
    }
}
