/*
 * Adapter that stands in front of another adapter held in wrapped. While wrapped is set it reports
 * that adapter's item count and forwards attach and detach calls; otherwise it reports 0 items.
 * Each holder callback is turned into a view-type-aware overload using the holder's itemViewType.
 * That overload passes the call to a ViewTypeAwareAdapter as the same overload, or to any other
 * adapter as the plain callback. Binding and recycling are left to subclasses.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import t0.G_2;
import t0.g0_2;

public abstract class WrappingAdapter
extends G_2
implements ViewTypeAwareAdapter,
AdapterChangeListener {
    /**
     * Collections.emptyList is immutable, so a subclass adding to payloads received through it
     * gets UnsupportedOperationException.
     */
    public static final List EMPTY_LIST = Collections.emptyList();
    /**
     * May be null; each forwarding method checks hasWrapped first.
     */
    public G_2 wrapped;
    public AdapterObserver observer;

    /**
     * Receives every recycle with the holder's itemViewType; unlike the other holder callbacks,
     * the recycle is not forwarded to wrapped here.
     */
    public abstract void onViewRecycled(g0_2 holder, int viewType);

    @Override
    public abstract void onBindViewHolder(g0_2 holder, int position, List payloads);

    @Override
    public final int getItemCount() {
        return this.hasWrapped() ? this.wrapped.getItemCount() : 0;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (this.hasWrapped()) {
            this.wrapped.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public final void onBindViewHolder(g0_2 holder, int position) {
        // A bind without payload passes the shared empty list, so the payload bind never receives null from here.
        this.onBindViewHolder(holder, position, EMPTY_LIST);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.hasWrapped()) {
            this.wrapped.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    public final boolean onFailedToRecycleView(g0_2 holder) {
        // The holder's view type is passed unchanged down every level.
        return this.onFailedToRecycleView(holder, holder.itemViewType);
    }

    @Override
    public final void onViewAttachedToWindow(g0_2 holder) {
        this.onViewAttachedToWindow(holder, holder.itemViewType);
    }

    @Override
    public final void onViewDetachedFromWindow(g0_2 holder) {
        this.onViewDetachedFromWindow(holder, holder.itemViewType);
    }

    @Override
    public final void onViewRecycled(g0_2 holder) {
        this.onViewRecycled(holder, holder.itemViewType);
    }

    public final boolean hasWrapped() {
        if (this.wrapped != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when wrapped exists and reports that it handles the failed recycle; with
     * no wrapped adapter the answer is false.
     */
    public final boolean onFailedToRecycleView(g0_2 holder, int viewType) {
        boolean childHandles = false;
        if (this.hasWrapped()) {
            G_2 wrapped = this.wrapped;
            // A wrapped adapter that implements this interface must also be a WrappingAdapter,
            // since the cast follows the interface check.
            if (wrapped instanceof ViewTypeAwareAdapter) {
                childHandles = ((WrappingAdapter)wrapped).onFailedToRecycleView(holder, viewType);
            } else {
                childHandles = wrapped.onFailedToRecycleView(holder);
            }
        }
        if (childHandles) {
            return true;
        }
        return false;
    }

    /**
     * At each level the call either recurses into a nested WrappingAdapter or ends at the plain
     * onViewAttachedToWindow of the first adapter that is not view-type aware.
     */
    public final void onViewAttachedToWindow(g0_2 holder, int viewType) {
        if (this.hasWrapped()) {
            G_2 wrapped = this.wrapped;
            if (wrapped instanceof ViewTypeAwareAdapter) {
                ((WrappingAdapter)wrapped).onViewAttachedToWindow(holder, viewType);
            } else {
                wrapped.onViewAttachedToWindow(holder);
            }
        }
    }

    public final void onViewDetachedFromWindow(g0_2 holder, int viewType) {
        if (this.hasWrapped()) {
            G_2 wrapped = this.wrapped;
            // This detaches through the chain with the same cast requirement as attaching.
            if (wrapped instanceof ViewTypeAwareAdapter) {
                ((WrappingAdapter)wrapped).onViewDetachedFromWindow(holder, viewType);
            } else {
                wrapped.onViewDetachedFromWindow(holder);
            }
        }
    }
}
