// Stand-in for advrecyclerview's ItemAnimationInfo (shrunk name itemanim.AnimItem).
package itemanim;

import t0.g0_2;

public abstract class AnimItem {
    public g0_2 holder;

    public void clearHolder(g0_2 item) {
        if (holder == item) {
            holder = null;
        }
    }
}
