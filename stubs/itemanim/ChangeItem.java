// Stand-in for advrecyclerview's ChangeAnimationInfo (shrunk name itemanim.ChangeItem).
package itemanim;

import t0.g0_2;

public final class ChangeItem extends AnimItem {
    public g0_2 oldHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;

    @Override
    public void clearHolder(g0_2 item) {
        if (oldHolder == item) {
            oldHolder = null;
        }
        super.clearHolder(item);
    }
}
