// Stand-in for androidx SimpleItemAnimator (shrunk name recycler.HolderItemAnimator).
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import t0.g0_2;

public abstract class HolderItemAnimator {
    public RecyclerView host;
    public boolean supportsChangeAnimations = true;
    public long addDuration = 120;
    public long removeDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;

    public abstract boolean canReuseHolder(g0_2 holder, List payloads);

    public abstract void endAnimation(g0_2 holder);

    public abstract void endAnimations();

    public abstract boolean isRunning();

    public abstract void runPendingAnimations();

    public abstract void animateAdd(g0_2 holder);

    public abstract void animateRemove(g0_2 holder);

    public abstract boolean animateMove(g0_2 holder, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateChange(g0_2 oldHolder, g0_2 newHolder, int fromX, int fromY, int toX, int toY);

    public final void dispatchAnimationFinished(g0_2 holder) {
        if (host != null) {
            host.animationFinished(holder);
        }
    }

    /**
     * Empty here, while androidx calls and then clears the listeners waiting on isRunning.
     */
    public final void dispatchAnimationsFinished() {
    }
}
