// Stand-in for advrecyclerview's BaseItemAnimationManager (shrunk name itemanim.AnimationTrack).
package itemanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import recycler.HolderItemAnimator;
import t0.g0_2;
import viewcompat.ViewAnimations;
import viewcompat.ViewAnimator;

public abstract class AnimationTrack {
    public final HolderItemAnimator owner;
    public final List pending = new ArrayList();
    public final List activeHolders = new ArrayList();
    private final List<List<AnimItem>> deferred = new ArrayList<>();

    public AnimationTrack(HolderItemAnimator owner) {
        this.owner = owner;
    }

    public abstract void startAnimation(AnimItem item);

    public abstract void onAnimationStart(AnimItem item, g0_2 holder);

    public abstract void onAnimationEnd(AnimItem item, g0_2 holder);

    public abstract void onAnimationCancel(AnimItem item, g0_2 holder);

    public abstract void onAnimationReset(AnimItem item, g0_2 holder);

    public abstract boolean endItem(AnimItem item, g0_2 holder);

    public void beforeDispatch() {
    }

    public boolean hasPending() {
        return !pending.isEmpty();
    }

    public boolean isRunning() {
        return !pending.isEmpty() || !activeHolders.isEmpty() || !deferred.isEmpty();
    }

    public void resetAnimation(g0_2 holder) {
        owner.endAnimation(holder);
    }

    public void runPending(long delay, boolean deferredStart) {
        List<AnimItem> batch = new ArrayList<>(pending);
        pending.clear();
        if (!deferredStart) {
            batch.forEach(this::startAnimation);
            return;
        }
        deferred.add(batch);
        batch.get(0).holder.itemView.postOnAnimationDelayed(() -> {
            if (deferred.remove(batch)) {
                batch.forEach(this::startAnimation);
            }
        }, delay);
    }

    public void runAnimator(AnimItem item, g0_2 holder, ViewAnimator animator) {
        activeHolders.add(holder);
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                AnimationTrack.this.onAnimationStart(item, holder);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                AnimationTrack.this.onAnimationCancel(item, holder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animator.setListener(null);
                onAnimationReset(item, holder);
                AnimationTrack.this.onAnimationEnd(item, holder);
                item.clearHolder(holder);
                activeHolders.remove(holder);
                if (!owner.isRunning()) {
                    owner.dispatchAnimationsFinished();
                }
            }
        }).start();
    }

    public void endPending(g0_2 holder) {
        end(pending, holder);
    }

    public void endRunning(g0_2 holder) {
        for (int i = deferred.size() - 1; i >= 0; i--) {
            if (end(deferred.get(i), holder)) {
                deferred.remove(i);
            }
        }
    }

    private boolean end(List items, g0_2 holder) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (endItem((AnimItem) items.get(i), holder) || holder == null) {
                items.remove(i);
            }
        }
        return items.isEmpty();
    }

    public void cancelRunning() {
        for (Object holder : new ArrayList(activeHolders)) {
            ViewAnimations.animate(((g0_2) holder).itemView).cancel();
        }
        activeHolders.clear();
    }
}
