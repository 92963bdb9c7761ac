/*
 * Runs one kind of list-item animation, selected by type. Type 0 adds by fading alpha to 1. Type 1
 * changes by fading out and sliding an old holder while a new holder slides to zero and fades in.
 * Type 2 moves by translating back to zero, and any other value removes by fading to 0.
 * ListItemAnimator queues items on the pending list from the AnimationTrack base. startAnimation
 * builds a ViewAnimator for each item and hands it to runAnimator. The end, cancel and reset
 * callbacks restore view properties. Finished holders are reported to the owning ListItemAnimator
 * through beforeDispatch followed by dispatchAnimationFinished.
 */
package animation;

import android.view.View;

import itemanim.AddItem;
import itemanim.AnimItem;
import itemanim.AnimationTrack;
import itemanim.ChangeItem;
import itemanim.MoveItem;
import itemanim.RemoveItem;

import java.util.ArrayList;

import t0.g0_2;

import viewcompat.ViewAnimations;
import viewcompat.ViewAnimator;

public final class AnimatorDispatcher extends AnimationTrack {
    /**
     * Drives every switch below. ListItemAnimator passes 0 for add, 1 for change, 2 for move and 3
     * for remove, and any value outside 0 to 2 takes the remove branch.
     */
    public final int type;

    public AnimatorDispatcher(ListItemAnimator listItemAnimator, int type) {
        super(listItemAnimator);
        this.type = type;
    }

    @Override
    public final void onAnimationEnd(AnimItem item, g0_2 recyclerHolder) {
        switch (this.type) {
            // Every kind reports the holder finished to the owner. Changes do so through
            // dispatchChangeFinished, once per holder.
            case 0:
                AddItem addItem = (AddItem) item;
                beforeDispatch();
                ((ListItemAnimator) this.owner).dispatchAnimationFinished(recyclerHolder);
                return;
            case 1:
                // A change item holds both an old and a new holder that finish separately, so the
                // finishing holder is passed explicitly.
                dispatchChangeFinished((ChangeItem) item, recyclerHolder);
                return;
            case 2:
                MoveItem moveItem = (MoveItem) item;
                beforeDispatch();
                ((ListItemAnimator) this.owner).dispatchAnimationFinished(recyclerHolder);
                return;
            default:
                RemoveItem removeItem = (RemoveItem) item;
                beforeDispatch();
                ((ListItemAnimator) this.owner).dispatchAnimationFinished(recyclerHolder);
                return;
        }
    }

    /**
     * Start callbacks only run beforeDispatch for each kind and change no view properties.
     */
    @Override
    public final void onAnimationStart(AnimItem item, g0_2 recyclerHolder) {
        switch (this.type) {
            case 0:
                AddItem addItem = (AddItem) item;
                beforeDispatch();
                ((ListItemAnimator) this.owner).getClass();
                return;
            case 1:
                ChangeItem changeItem = (ChangeItem) item;
                beforeDispatch();
                g0_2 recyclerHolder2 = changeItem.oldHolder;
                ((ListItemAnimator) this.owner).getClass();
                return;
            case 2:
                MoveItem moveItem = (MoveItem) item;
                beforeDispatch();
                ((ListItemAnimator) this.owner).getClass();
                return;
            default:
                RemoveItem removeItem = (RemoveItem) item;
                beforeDispatch();
                ((ListItemAnimator) this.owner).getClass();
                return;
        }
    }

    /**
     * Forces an item to its end state when it belongs to the given holder, or to any holder when
     * the argument is null. Returns true when the item has no holder left. Returns false when the
     * item was skipped or, for a change, when one of its two holders is still set.
     */
    @Override
    public final boolean endItem(AnimItem item, g0_2 recyclerHolder) {
        switch (this.type) {
            case 0:
                AddItem addItem = (AddItem) item;
                g0_2 recyclerHolder2 = addItem.holder;
                // Skips items whose holder is already cleared or belongs to a different holder; a
                // null argument matches every item.
                if (recyclerHolder2 == null || (recyclerHolder != null && recyclerHolder2 != recyclerHolder)) {
                    return false;
                }
                // Alpha jumps straight to 1, the value the add animation fades toward, before the
                // holder is reported finished.
                recyclerHolder2.itemView.setAlpha(1.0f);
                g0_2 recyclerHolder3 = addItem.holder;
                beforeDispatch();
                ((ListItemAnimator) this.owner).dispatchAnimationFinished(recyclerHolder3);
                // Clearing the holder makes the null check above reject this item on a later end
                // pass, so it is not reported twice.
                addItem.clearHolder(addItem.holder);
                return true;
            case 1:
                ChangeItem changeItem = (ChangeItem) item;
                g0_2 recyclerHolder4 = changeItem.oldHolder;
                // Old and new holders are ended independently, so ending by one holder leaves the
                // other untouched.
                if (recyclerHolder4 != null && (recyclerHolder == null || recyclerHolder4 == recyclerHolder)) {
                    View view = recyclerHolder4.itemView;
                    view.setAlpha(1.0f);
                    view.setTranslationX(0.0f);
                    view.setTranslationY(0.0f);
                    dispatchChangeFinished(changeItem, changeItem.oldHolder);
                    changeItem.clearHolder(changeItem.oldHolder);
                }
                g0_2 recyclerHolder5 = changeItem.holder;
                if (recyclerHolder5 != null && (recyclerHolder == null || recyclerHolder5 == recyclerHolder)) {
                    View view2 = recyclerHolder5.itemView;
                    view2.setAlpha(1.0f);
                    view2.setTranslationX(0.0f);
                    view2.setTranslationY(0.0f);
                    dispatchChangeFinished(changeItem, changeItem.holder);
                    changeItem.clearHolder(changeItem.holder);
                }
                // Example: ending by the new holder alone clears holder but leaves oldHolder set,
                // so this returns false and the item stays.
                if (changeItem.oldHolder != null || changeItem.holder != null) {
                    return false;
                }
                return true;
            case 2:
                MoveItem moveItem = (MoveItem) item;
                g0_2 recyclerHolder6 = moveItem.holder;
                if (recyclerHolder6 == null || (recyclerHolder != null && recyclerHolder6 != recyclerHolder)) {
                    return false;
                }
                View view3 = recyclerHolder6.itemView;
                // Translation returns to zero, the rest position that the move animation slides
                // toward.
                view3.setTranslationY(0.0f);
                view3.setTranslationX(0.0f);
                g0_2 recyclerHolder7 = moveItem.holder;
                beforeDispatch();
                ((ListItemAnimator) this.owner).dispatchAnimationFinished(recyclerHolder7);
                moveItem.clearHolder(moveItem.holder);
                return true;
            default:
                RemoveItem removeItem = (RemoveItem) item;
                g0_2 recyclerHolder8 = removeItem.holder;
                if (recyclerHolder8 == null || (recyclerHolder != null && recyclerHolder8 != recyclerHolder)) {
                    return false;
                }
                // Full opacity is restored rather than the 0 that the removal fades toward.
                recyclerHolder8.itemView.setAlpha(1.0f);
                g0_2 recyclerHolder9 = removeItem.holder;
                beforeDispatch();
                ((ListItemAnimator) this.owner).dispatchAnimationFinished(recyclerHolder9);
                removeItem.clearHolder(removeItem.holder);
                return true;
        }
    }

    /**
     * Adds snap alpha to 1, and moves clear translation on each axis that had motion; changes and
     * removals do nothing here.
     */
    @Override
    public final void onAnimationCancel(AnimItem item, g0_2 holder) {
        switch (this.type) {
            case 0:
                AddItem addItem = (AddItem) item;
                holder.itemView.setAlpha(1.0f);
                return;
            case 1:
                ChangeItem changeItem = (ChangeItem) item;
                return;
            case 2:
                MoveItem moveItem = (MoveItem) item;
                View view = holder.itemView;
                // fromX already includes the view's translation at queue time, so this delta
                // equals the offset animateMove applied, and only those axes are touched.
                int deltaX = moveItem.toX - moveItem.fromX;
                int deltaY = moveItem.toY - moveItem.fromY;
                if (deltaX != 0) {
                    ViewAnimations.animate(view).translationX(0.0f);
                }
                if (deltaY != 0) {
                    ViewAnimations.animate(view).translationY(0.0f);
                }
                if (deltaX != 0) {
                    view.setTranslationX(0.0f);
                }
                if (deltaY != 0) {
                    view.setTranslationY(0.0f);
                }
                return;
            default:
                RemoveItem removeItem = (RemoveItem) item;
                return;
        }
    }

    /**
     * Change views go back to alpha 1 and zero translation, and removal views to alpha 1; adds and
     * moves leave the view as it is.
     */
    @Override
    public final void onAnimationReset(AnimItem item, g0_2 holder) {
        switch (this.type) {
            case 0:
                AddItem addItem = (AddItem) item;
                return;
            case 1:
                ChangeItem changeItem = (ChangeItem) item;
                View view = holder.itemView;
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                return;
            case 2:
                MoveItem moveItem = (MoveItem) item;
                return;
            default:
                RemoveItem removeItem = (RemoveItem) item;
                holder.itemView.setAlpha(1.0f);
                return;
        }
    }

    @Override
    public final void startAnimation(AnimItem item) {
        switch (this.type) {
            case 0:
                AddItem addItem = (AddItem) item;
                // The view starts at alpha 0, set in ListItemAnimator.animateAdd, and fades in
                // over addDuration.
                View view = addItem.holder.itemView;
                ViewAnimator animator = ViewAnimations.animate(view);
                animator.alpha(1.0f);
                animator.setDuration(((ListItemAnimator) this.owner).addDuration);
                runAnimator(addItem, addItem.holder, animator);
                return;
            case 1:
                ChangeItem changeItem = (ChangeItem) item;
                g0_2 recyclerHolder = changeItem.oldHolder;
                ListItemAnimator listItemAnimator = (ListItemAnimator) this.owner;
                // Each holder present gets its own animator over changeDuration; a missing old or
                // new holder is simply skipped.
                if (recyclerHolder != null) {
                    View view2 = recyclerHolder.itemView;
                    ViewAnimator oldAnimator = ViewAnimations.animate(view2);
                    oldAnimator.setDuration(listItemAnimator.changeDuration);
                    // The old view slides by the full from-to distance while fading out; for
                    // example, fromX 10 and toX 60 give a translationX target of 50.
                    oldAnimator.translationX(changeItem.toX - changeItem.fromX);
                    oldAnimator.translationY(changeItem.toY - changeItem.fromY);
                    oldAnimator.alpha(0.0f);
                    runAnimator(changeItem, changeItem.oldHolder, oldAnimator);
                }
                g0_2 recyclerHolder2 = changeItem.holder;
                if (recyclerHolder2 != null) {
                    View view3 = recyclerHolder2.itemView;
                    ViewAnimator newAnimator = ViewAnimations.animate(view3);
                    // The new view was pre-offset in animateChange, so animating to zero slides it
                    // into its laid-out place while it fades in.
                    newAnimator.translationX(0.0f);
                    newAnimator.translationY(0.0f);
                    newAnimator.setDuration(listItemAnimator.changeDuration);
                    newAnimator.alpha(1.0f);
                    runAnimator(changeItem, changeItem.holder, newAnimator);
                    return;
                }
                return;
            case 2:
                MoveItem moveItem = (MoveItem) item;
                View view4 = moveItem.holder.itemView;
                int deltaX = moveItem.toX - moveItem.fromX;
                int deltaY = moveItem.toY - moveItem.fromY;
                // animateMove offset the view by minus the delta, so animating each moved axis to
                // zero slides it from its old spot to its new one.
                if (deltaX != 0) {
                    ViewAnimations.animate(view4).translationX(0.0f);
                }
                if (deltaY != 0) {
                    ViewAnimations.animate(view4).translationY(0.0f);
                }
                // moveDuration is set on the animator obtained for the view, which is then passed
                // to runAnimator together with the move item.
                ViewAnimator moveAnimator = ViewAnimations.animate(view4);
                moveAnimator.setDuration(((ListItemAnimator) this.owner).moveDuration);
                runAnimator(moveItem, moveItem.holder, moveAnimator);
                return;
            default:
                RemoveItem removeItem = (RemoveItem) item;
                View view5 = removeItem.holder.itemView;
                ViewAnimator removeAnimator = ViewAnimations.animate(view5);
                removeAnimator.setDuration(((ListItemAnimator) this.owner).removeDuration);
                removeAnimator.alpha(0.0f);
                runAnimator(removeItem, removeItem.holder, removeAnimator);
                return;
        }
    }

    /**
     * Queues a move and returns true, or finishes at once and returns false when there is no
     * distance. Example: at translationX 5, moving from 0 to 40 gives a start of 5 and a delta of
     * 35. The view is set to translationX -35 so it still appears at its old spot, and
     * startAnimation then slides it to 0.
     */
    public boolean animateMove(g0_2 holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int translationX = (int) (view.getTranslationX() + fromX);
        int translationY = (int) (holder.itemView.getTranslationY() + fromY);
        // The current translation is read before resetAnimation, so the start point reflects where
        // the view stood when the call was made.
        resetAnimation(holder);
        int deltaX = toX - translationX;
        int deltaY = toY - translationY;
        MoveItem moveItem = new MoveItem(holder, translationX, translationY, toX, toY);
        // With no distance nothing is queued: the holder is reported finished immediately and the
        // item is cleared.
        if (deltaX == 0 && deltaY == 0) {
            beforeDispatch();
            ((ListItemAnimator) this.owner).dispatchAnimationFinished(holder);
            moveItem.clearHolder(moveItem.holder);
            return false;
        }
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        ((ArrayList) this.pending).add(moveItem);
        return true;
    }

    /**
     * Reports whichever holder is passed, old or new, as finished to the owner after
     * beforeDispatch.
     */
    public void dispatchChangeFinished(ChangeItem info, g0_2 recyclerHolder) {
        beforeDispatch();
        g0_2 recyclerHolder2 = info.oldHolder;
        ((ListItemAnimator) this.owner).dispatchAnimationFinished(recyclerHolder);
    }
}
