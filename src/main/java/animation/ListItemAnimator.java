/*
 * Coordinates four AnimatorDispatcher tracks, one each for adds, removals, changes and moves, on
 * behalf of the HolderItemAnimator base. The animate methods prepare each view's starting state
 * and queue an item on a track. runPendingAnimations then starts the queued items in phases:
 * removals first, then moves and changes, then additions. endAnimation and endAnimations force
 * queued and running items to their end states and may then report the batch finished.
 */
package animation;

import android.view.View;

import itemanim.AddItem;
import itemanim.AnimationTrack;
import itemanim.ChangeItem;
import itemanim.RemoveItem;

import java.util.ArrayList;
import java.util.List;

import recycler.HolderItemAnimator;
import t0.g0_2;

import viewcompat.ViewAnimations;

public final class ListItemAnimator extends HolderItemAnimator {
    public AnimatorDispatcher addAnimator;
    public AnimatorDispatcher changeAnimator;
    public AnimatorDispatcher moveAnimator;
    public AnimatorDispatcher removeAnimator;

    public ListItemAnimator() {
        this.addAnimator = new AnimatorDispatcher(this, 0);
        this.removeAnimator = new AnimatorDispatcher(this, 3);
        this.changeAnimator = new AnimatorDispatcher(this, 1);
        this.moveAnimator = new AnimatorDispatcher(this, 2);
        // Change animations are off by default, which makes canReuseHolder return true.
        this.supportsChangeAnimations = false;
        // Throws IllegalStateException if the change, remove or add track is missing; the move
        // track is not part of this check.
        boolean noRemoveAnimator = this.removeAnimator == null;
        boolean noAddAnimator = this.addAnimator == null;
        if (!(this.changeAnimator == null) && !noRemoveAnimator && !noAddAnimator) {
            return;
        }
        throw new IllegalStateException("setup incomplete");
    }

    @Override
    public final boolean canReuseHolder(g0_2 recyclerHolder, List list) {
        // Returns false only when the payload list is empty, change animations are supported and
        // the holder is valid. While supportsChangeAnimations stays false, every call returns
        // true.
        return (list.isEmpty() && this.supportsChangeAnimations && !recyclerHolder.isInvalid()) ? false : true;
    }

    @Override
    public final void endAnimation(g0_2 recyclerHolder) {
        // The view's animator is cancelled first. The holder's queued items are then ended on
        // every track before its running ones, and the holder is removed from each track's
        // activeHolders.
        ViewAnimations.animate(recyclerHolder.itemView).cancel();
        this.moveAnimator.endPending(recyclerHolder);
        this.changeAnimator.endPending(recyclerHolder);
        this.removeAnimator.endPending(recyclerHolder);
        this.addAnimator.endPending(recyclerHolder);
        this.moveAnimator.endRunning(recyclerHolder);
        this.changeAnimator.endRunning(recyclerHolder);
        this.removeAnimator.endRunning(recyclerHolder);
        this.addAnimator.endRunning(recyclerHolder);
        ((ArrayList) this.removeAnimator.activeHolders).remove(recyclerHolder);
        ((ArrayList) this.addAnimator.activeHolders).remove(recyclerHolder);
        ((ArrayList) this.changeAnimator.activeHolders).remove(recyclerHolder);
        ((ArrayList) this.moveAnimator.activeHolders).remove(recyclerHolder);
        // The batch-finished callback fires only when no track is still running.
        if (isRunning()) {
            return;
        }
        dispatchAnimationsFinished();
    }

    @Override
    public final void endAnimations() {
        // Pending items on all tracks are ended first; if nothing is running afterwards, the
        // method returns without dispatching.
        this.moveAnimator.endPending(null);
        this.removeAnimator.endPending(null);
        this.addAnimator.endPending(null);
        this.changeAnimator.endPending(null);
        if (!isRunning()) {
            return;
        }
        // Running items are ended for move, add and change, then remaining running work on all
        // four tracks is cancelled before the single finished callback.
        this.moveAnimator.endRunning(null);
        this.addAnimator.endRunning(null);
        this.changeAnimator.endRunning(null);
        this.removeAnimator.cancelRunning();
        this.moveAnimator.cancelRunning();
        this.addAnimator.cancelRunning();
        this.changeAnimator.cancelRunning();
        dispatchAnimationsFinished();
    }

    @Override
    public final boolean isRunning() {
        return this.removeAnimator.isRunning() || this.addAnimator.isRunning() || this.changeAnimator.isRunning() || this.moveAnimator.isRunning();
    }

    @Override
    public final void runPendingAnimations() {
        long removeTime;
        long moveTime;
        long changeTime;
        boolean removals = this.removeAnimator.hasPending();
        boolean moves = this.moveAnimator.hasPending();
        boolean changes = this.changeAnimator.hasPending();
        boolean additions = this.addAnimator.hasPending();
        // Nothing happens when no track has pending items.
        if (removals || moves || changes || additions) {
            long addDelay = 0;
            if (removals) {
                removeTime = this.removeDuration;
            } else {
                removeTime = 0;
            }
            if (moves) {
                moveTime = this.moveDuration;
            } else {
                moveTime = 0;
            }
            if (changes) {
                changeTime = this.changeDuration;
            } else {
                changeTime = 0;
            }
            // Removals start with no delay. Moves and changes wait removeTime, which is 0 when no
            // removals are pending.
            if (removals) {
                this.removeAnimator.runPending(0L, false);
            }
            if (moves) {
                this.moveAnimator.runPending(removeTime, removals);
            }
            if (changes) {
                this.changeAnimator.runPending(removeTime, removals);
            }
            if (additions) {
                // Additions are delayed only when another kind is pending; on their own they start
                // at 0.
                boolean delayed = removals || moves || changes;
                // Example: with removeDuration 120 and move and change durations of 250 each, and
                // all kinds pending, moves and changes start at 120 and additions at 370.
                long max = Math.max(moveTime, changeTime) + removeTime;
                if (delayed) {
                    addDelay = max;
                }
                this.addAnimator.runPending(addDelay, delayed);
            }
        }
    }

    @Override
    public final void animateAdd(g0_2 recyclerHolder) {
        AnimationTrack track = this.addAnimator;
        track.resetAnimation(recyclerHolder);
        View view = recyclerHolder.itemView;
        // The view becomes transparent so that startAnimation can fade it in from 0.
        view.setAlpha(0.0f);
        AddItem addItem = new AddItem();
        addItem.holder = recyclerHolder;
        ((ArrayList) track.pending).add(addItem);
    }

    @Override
    public final boolean animateChange(g0_2 oldHolder, g0_2 newHolder, int fromX, int fromY, int toX, int toY) {
        // The same holder with no motion is reported finished at once and nothing is queued.
        if (oldHolder == newHolder && fromX == toX && fromY == toY) {
            dispatchAnimationFinished(oldHolder);
            return false;
        }
        // The same holder with motion is handled as a plain move.
        if (oldHolder == newHolder) {
            return this.moveAnimator.animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        AnimationTrack track = this.changeAnimator;
        track.getClass();
        View view = oldHolder.itemView;
        // The old view's translation and alpha are read before resetAnimation and written back
        // afterwards, so it animates from where it stood.
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        float alpha = view.getAlpha();
        track.resetAnimation(oldHolder);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        view.setAlpha(alpha);
        track.resetAnimation(newHolder);
        View newView = newHolder.itemView;
        // The new view is offset back by the distance minus the old view's translation. Example:
        // fromX 0, toX 100 and an old translationX of 20 give -80.
        newView.setTranslationX(-((int) ((toX - fromX) - translationX)));
        newView.setTranslationY(-((int) ((toY - fromY) - translationY)));
        newView.setAlpha(0.0f);
        ChangeItem changeItem = new ChangeItem();
        changeItem.oldHolder = oldHolder;
        changeItem.holder = newHolder;
        changeItem.fromX = fromX;
        changeItem.fromY = fromY;
        changeItem.toX = toX;
        changeItem.toY = toY;
        ((ArrayList) track.pending).add(changeItem);
        return true;
    }

    @Override
    public final boolean animateMove(g0_2 recyclerHolder, int fromX, int fromY, int toX, int toY) {
        return this.moveAnimator.animateMove(recyclerHolder, fromX, fromY, toX, toY);
    }

    @Override
    public final void animateRemove(g0_2 recyclerHolder) {
        AnimationTrack track = this.removeAnimator;
        // Only resets the holder and queues the item; the fade to 0 happens in startAnimation.
        track.resetAnimation(recyclerHolder);
        RemoveItem removeItem = new RemoveItem();
        removeItem.holder = recyclerHolder;
        ((ArrayList) track.pending).add(removeItem);
    }
}
