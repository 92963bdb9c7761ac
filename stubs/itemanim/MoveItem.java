// Stand-in for advrecyclerview's MoveAnimationInfo (shrunk name itemanim.MoveItem).
package itemanim;

import t0.g0_2;

public final class MoveItem extends AnimItem {
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public MoveItem(g0_2 holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
